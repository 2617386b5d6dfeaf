package com.ixvilor.babyphotoeditor.college.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore bucket: its photos (ids and orientations, index-aligned) and the grid tiles
 * built from them.
 */
public class AlbumModel {
    public int ID;
    public String name;
    public long imageIdForThumb;
    public List<Long> imageIdList = new ArrayList<>();
    public List<Integer> orientationList = new ArrayList<>();
    public List<GridViewItemModel> gridItems = new ArrayList<>();
}
