/*
 * Pairs a text entry with a selection flag; the constructor sets both, and setSelect and
 * setDisContent can change them later.
 */
package com.lanvivan.adv_shop.bean;

public class LifeDisBeanInfo {

    public LifeDisBeanInfo(boolean isSelect, String disContent) {
        this.isSelect = isSelect;
        this.disContent = disContent;
    }

    /**
     * 是否被选中
     */
    private boolean isSelect;
    private String disContent;

    public String getDisContent() {
        return disContent;
    }

    public void setDisContent(String disContent) {
        this.disContent = disContent;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Overwrites the flag rather than toggling it, so callers pass the new state.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
