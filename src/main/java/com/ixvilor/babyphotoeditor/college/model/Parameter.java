package com.ixvilor.babyphotoeditor.college.model;

/**
 * The effect settings of one collage photo. A new Parameter means no effect.
 */
public class Parameter {
    /** Index into FullEffectFragment's filter strip; 0 is the original colours. */
    public int filterIndex = 0;

    public Parameter() {
    }

    public Parameter(Parameter parameter) {
        this.filterIndex = parameter.filterIndex;
    }
}
