// Stand-in for the esafirm image picker (com.esafirm.imagepicker): picks one photo through the system picker.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    ALL
}
