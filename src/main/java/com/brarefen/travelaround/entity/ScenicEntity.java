/*
 * Serializable record for one scenic article, matching one row of SCENIC_ENTITY, with a getter and
 * setter for each column.
 */
package com.brarefen.travelaround.entity;

import java.io.Serializable;

/**
 * 景点文章，content 为 [{"type":0|1,"ct":"文字或图片地址"}] 形式的 JSON 数组
 */
public class ScenicEntity implements Serializable {
    /**
     * Fixed, so serialized copies stay readable after class changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; the DAO then sets it from the row id, and hasKey tests it
     * for null.
     */
    private Long id;
    private String title;
    private String desc;
    private String img;
    private String kind;
    private String tag;
    private String content;

    /**
     * Parameter order matches column order, which readEntity in the DAO relies on.
     */
    public ScenicEntity(Long id, String title, String desc, String img, String kind,
            String tag, String content) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.kind = kind;
        this.tag = tag;
        this.content = content;
    }

    /**
     * Leaves every field null, including id.
     */
    public ScenicEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKind() {
        return this.kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
