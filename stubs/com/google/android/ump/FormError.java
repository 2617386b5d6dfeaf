// Stand-in for Google User Messaging Platform (consent): no consent form, consent not required.
package com.google.android.ump;

public class FormError {
    FormError() {}
}
