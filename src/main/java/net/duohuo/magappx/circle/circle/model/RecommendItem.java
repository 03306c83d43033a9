/*
 * Data holder for a recommended circle, read by CheckBoxAdapter. It holds an id, name, small icon,
 * short description, joined state and a selection flag.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle offered on first start; isChecked is the row's check box.
 */
public class RecommendItem {
    private String id;
    private String name;
    private String iconSmall;
    private String simpledes;
    /**
     * Read through isIsjoined; CheckBoxAdapter draws a joined circle checked and locked.
     */
    private boolean isjoined;
    /**
     * Public so CheckBoxAdapter can flip it directly; isIsChecked and setIsChecked reach the same
     * field.
     */
    public boolean isChecked;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconSmall() { return iconSmall; }
    public void setIconSmall(String iconSmall) { this.iconSmall = iconSmall; }
    public String getSimpledes() { return simpledes; }
    public void setSimpledes(String simpledes) { this.simpledes = simpledes; }
    public boolean isIsjoined() { return isjoined; }
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }
    public boolean isIsChecked() { return isChecked; }
    public void setIsChecked(boolean isChecked) { this.isChecked = isChecked; }
}
