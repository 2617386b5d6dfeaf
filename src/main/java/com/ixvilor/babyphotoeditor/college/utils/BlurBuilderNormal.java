package com.ixvilor.babyphotoeditor.college.utils;

/**
 * Created by the collage view before it blurs its background. The blur itself is done by
 * NativeStackBlur.process, so this class holds nothing.
 */
public class BlurBuilderNormal {
}
