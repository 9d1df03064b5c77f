package norteFen.models;

/**
 * How the server styles a form widget: colours as "#RRGGBB" (or a button colour name), sizes,
 * height and margins as numbers in strings, bold, and a leading icon name. Unset values are null.
 */
public class Styles {
    private String backgroundColor;
    private String color;
    private String size;
    private String textColor;
    private String textSize;
    private String height;
    private String marginTop;
    private String marginHorizontal;
    private String buttonColor;
    private String leftIcon;
    /**
     * Absent from the JSON, isBold stays false.
     */
    private boolean isBold;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getHeight() {
        return height;
    }

    public String getMarginTop() {
        return marginTop;
    }

    public String getMarginHorizontal() {
        return marginHorizontal;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public boolean isBold() {
        return isBold;
    }
}
