/*
 * Immutable value that holds a frame image URL, the frame's size, and the size, position and
 * rotation of the photo placed inside it; all values are fixed at construction and read through
 * getters.
 */
package com.ixvilor.babyphotoeditor.model;

public class FrameData {

    // Define final variables
    private final String frameImageUrl;
    /**
     * Height is declared and passed before width for both the frame and the image; swapping the
     * constructor arguments compiles silently.
     */
    private final int frameHeight;
    private final int frameWidth;
    private final int imageHeight;
    private final int imageWidth;
    /**
     * Position and rotation are plain ints with no range check here; whatever the caller passes is
     * stored unchanged.
     */
    private final int imageXPosition;
    private final int imageYPosition;
    private final int imageRotation;

    // Constructor to initialize final variables
    public FrameData(
            String frameImageUrl, int frameHeight, int frameWidth, int imageHeight,
            int imageWidth, int imageXPosition, int imageYPosition, int imageRotation) {

        this.frameImageUrl = frameImageUrl;
        this.frameHeight = frameHeight;
        this.frameWidth = frameWidth;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imageXPosition = imageXPosition;
        this.imageYPosition = imageYPosition;
        this.imageRotation = imageRotation;
    }

    // Getters for all attributes
    public String getFrameImageUrl() {
        return frameImageUrl;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageXPosition() {
        return imageXPosition;
    }

    public int getImageYPosition() {
        return imageYPosition;
    }

    public int getImageRotation() {
        return imageRotation;
    }
}
