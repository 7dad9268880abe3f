// Stand-in for KL Group JClass PageLayout (commercial, not served): measurement units and
// measures, sizes and points on a page.
package com.klg.jclass.page;

import java.io.Serializable;

/** Units for page measures; the internal unit is the point (1/72 inch). */
public class JCUnit {
    public static final int POINTS = 0;
    public static final int INCHES = 1;
    public static final int CM = 2;

    static double toPoints(int unit, double v) {
        return unit == INCHES ? v * 72 : unit == CM ? v * 72 / 2.54 : v;
    }

    static double fromPoints(int unit, double p) {
        return unit == INCHES ? p / 72 : unit == CM ? p * 2.54 / 72 : p;
    }

    /** A length. */
    public static class Measure implements Serializable {
        final double points;

        /** A length in internal units (points). */
        public Measure(double points) {
            this.points = points;
        }

        public Measure(int unit, double value) {
            this(toPoints(unit, value));
        }

        public double getAs(int unit) {
            return fromPoints(unit, points);
        }

        public double internal() {
            return points;
        }

        public boolean lessThan(Measure m) {
            return points < m.points;
        }
    }

    /** A width and height, kept in the units they were given in. */
    public static class Dimension implements Serializable {
        final int units;
        public double width;
        public double height;

        public Dimension(int units, double width, double height) {
            this.units = units;
            this.width = width;
            this.height = height;
        }

        public Measure getWidth() {
            return new Measure(units, width);
        }

        public Measure getHeight() {
            return new Measure(units, height);
        }

        public void setWidth(Measure m) {
            width = m.getAs(units);
        }

        public void setHeight(Measure m) {
            height = m.getAs(units);
        }

        /** Width in internal units (points). */
        public double widthInt() {
            return toPoints(units, width);
        }

        double heightInt() {
            return toPoints(units, height);
        }
    }

    /** A position, kept in the units it was given in. */
    public static class Point implements Serializable {
        final int units;
        final double x;
        final double y;

        public Point(int units, double x, double y) {
            this.units = units;
            this.x = x;
            this.y = y;
        }

        public Measure getX() {
            return new Measure(units, x);
        }

        public Measure getY() {
            return new Measure(units, y);
        }

        double xInt() {
            return toPoints(units, x);
        }

        /** Y in internal units (points). */
        public double yInt() {
            return toPoints(units, y);
        }
    }
}
