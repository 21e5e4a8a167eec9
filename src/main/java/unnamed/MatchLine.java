/*
 * Holds the two end points of one drawn line as public mutable floats, with no behaviour of its
 * own.
 */
package unnamed;

/**
 * A confirmed line between the centres of two matched cards, in board coordinates.
 */
public class MatchLine {

    public float startX, startY, endX, endY;

    public MatchLine(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
