// Stand-in for Huawei ML Kit image segmentation (com.huawei.hms.mlsdk / com.huawei.hmf.tasks), not the SDK.
package com.huawei.hmf.tasks;

/**
 * A task that is already finished when it is handed out: each listener added later is called at
 * once, on the caller's thread, if the task ended the way it listens for.
 */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
