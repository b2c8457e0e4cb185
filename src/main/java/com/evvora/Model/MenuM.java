/*
 * An immutable menu entry pairing an int image reference with a display name, both set once in the
 * constructor.
 */
package com.evvora.Model;

/**
 * 菜单项：图标和名称
 */
public class MenuM {
    private int image;
    private String name;

    public MenuM(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
