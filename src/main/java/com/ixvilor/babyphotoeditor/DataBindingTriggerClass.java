/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.ixvilor.babyphotoeditor;

public class DataBindingTriggerClass {
}
