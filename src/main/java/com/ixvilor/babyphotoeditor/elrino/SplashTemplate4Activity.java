/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.ixvilor.babyphotoeditor.elrino;

public class SplashTemplate4Activity {}
