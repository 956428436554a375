/*
 * Display tag built from either an allergen or a label, holding a type, a name and an image string
 * taken from the source's font code. It implements Serializable, and every field is a String. The
 * other fields exist only for reading and printing.
 */
package com.emp.domain.graphql_values;

import java.io.Serializable;

public class TagItem implements Serializable {
    private String  TagExtraInfo;
    private String id;
    private String tagKeyName;
    private String tagType;
    private String tagName;
    private String tagImage;


  /**
   * Copies label to tagName and fontCode to tagImage. No constructor sets id, tagKeyName or
   * TagExtraInfo, so they stay null.
   */
  public TagItem(SAZAllergen allergen, String tagtype){
      this.tagType = tagtype;
      this.tagName = allergen.getLabel();
      this.tagImage = allergen.getFontCode();
  }

  /**
   * Copies the label's name and fontCode, and drops its description and group.
   */
  public TagItem(SAZLabel label, String tagType){
        this.tagName = label.getName();
        this.tagImage = label.getFontCode();
        this.tagType=tagType;
  }

    public String getId() {
        return id;
    }

    public String getTagKeyName() {
        return tagKeyName;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagImage() {
        return tagImage;
    }

    public String getTagType() {
        return tagType;
    }

    public String getTagExtraInfo() {
        return TagExtraInfo;
    }

    @Override
    public String toString() {
        return "TagItem{" +
                "id='" + id + '\'' +
                ", tagKeyName='" + tagKeyName + '\'' +
                ", tagName='" + tagName + '\'' +
                ", tagImage='" + tagImage + '\'' +
                ", tagType='" + tagType + '\'' +
                ", TagExtraInfo='" + TagExtraInfo + '\'' +
                '}';
    }
}
