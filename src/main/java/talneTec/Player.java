/*
 * Holds one player's state for the game: two counters (a running total changed by sumTotal and a
 * win count raised by sumScore) and three sets of name, marker and color. The constructor sets the
 * current, pending ("new") and default sets all to the given defaults. After that, the current and
 * pending sets change only through their own setters, and the defaults never change. Nothing in
 * this class copies pending values into the current ones; callers decide when that happens.
 */
package talneTec;

import java.awt.Color;

public class Player {
    /**
     * Running sum built by sumTotal and cleared by resetTotal; it starts at 0 like any int field.
     */
    private int total;
    /**
     * Counter raised by one per sumScore call and cleared by resetScore.
     */
    private int score;

    private String name;
    private char marker;
    private Color color;

    /**
     * Pending values, kept apart from name, marker and color so a choice can be stored without
     * changing what is shown now.
     */
    private String newName;
    private char newMarker;
    private Color newColor;

    /**
     * Fixed at construction, so callers can always get back the starting identity.
     */
    private final String defaultName;
    private final char defaultMarker;
    private final Color defaultColor;

    public Player(String defaultName, char defaultMarker, Color defaultColor) {
        this.defaultName = defaultName;
        this.defaultMarker = defaultMarker;
        this.defaultColor = defaultColor;

        this.name = defaultName;
        this.marker = defaultMarker;
        this.color = defaultColor;

        this.newName = defaultName;
        this.newMarker = defaultMarker;
        this.newColor = defaultColor;
    }

    public void resetTotal() {
        total = 0;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Adds to the running sum rather than replacing it; a negative argument lowers it.
     */
    public void sumTotal(int newTotal) {
        this.total += newTotal;
    }

    public void resetScore() {
        score = 0;
    }

    public int getScore() {
        return score;
    }

    public void sumScore() {
        score++;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public String getName() {
        return name;
    }

    public void setMarker(char newMarker) {
        this.marker = newMarker;
    }

    public char getMarker() {
        return marker;
    }
    
    /**
     * Rewrites Color.toString into CSS style, e.g. a color with r=255, g=0, b=0 becomes
     * "rgb(255,0,0)"; this relies on the plain java.awt.Color text format.
     */
    public String getColorRGB() {
        return this.color.toString().replace("java.awt.Color[r=", "rgb(").replace("g=", "").replace("b=", "").replace("]", ")");
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        this.color = newColor;
    }
    
    public Color getNewColor() {
        return newColor;
    }
    
    public String getNewColorRGB() {
        // Same conversion as getColorRGB, applied to the pending color.
        return this.newColor.toString().replace("java.awt.Color[r=", "rgb(").replace("g=", "").replace("b=", "").replace("]", ")");
    }

    public void setNewColor(Color newColor) {
        this.newColor = newColor;
    }

    public char getNewMarker() {
        return newMarker;
    }

    public void setNewMarker(char newMarker) {
        this.newMarker = newMarker;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public char getDefaultMarker() {
        return defaultMarker;
    }

    public Color getDefaultColor() {
        return defaultColor;
    }
}
