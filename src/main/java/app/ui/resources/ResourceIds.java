/*
 * Defines two kinds of static data for UI code: int constants valued from 0 to 71 that act as
 * array positions, and int arrays of attribute ids, each listed in ascending order. Nothing in the
 * class links a given position constant to a given array. Whoever pairs them must keep the
 * position below that array's length: 5 is valid in the six-entry attrse, but 6 is not. The class
 * has no methods and no state other than the array elements. Many arrays repeat ids found in
 * others, sometimes as exact copies or as contiguous runs.
 */
package app.ui.resources;

/**
 * Attribute id arrays and the indices into them.
 */
public abstract class ResourceIds {
    /**
     * Every int field here is a compile-time constant, so javac copies its value into each class
     * that reads it. After a value changes, every reader must be recompiled, or it keeps the old
     * number. The arrays further down are not constants in that sense and are read at run time.
     */
    public static final int attrIdA0 = 1;
    /**
     * Constants can share a value: attrIdA3, attrIdA and attrIdE0 are all 6. That is harmless for
     * positions, but two of them cannot label cases in one switch statement, because javac rejects
     * duplicate case values.
     */
    public static final int attrIdA3 = 6;
    public static final int attrIdA6 = 2;
    /**
     * Worked example: 38 selects the 39th element. It is in range for a 42-entry array such as
     * attrsy0, but it throws ArrayIndexOutOfBoundsException on the 29-entry attrsa.
     */
    public static final int attrIdA7 = 38;
    public static final int attrIdA = 6;
    /**
     * Fields are declared in order of their names, not their values. attrIdA0 is 1 and attrIdB0 is
     * 3, so a value cannot be inferred from a neighbour's.
     */
    public static final int attrIdB0 = 3;
    public static final int attrIdB3 = 7;
    public static final int attrIdB6 = 3;
    public static final int attrIdB7 = 39;
    public static final int attrIdB = 7;
    public static final int attrIdC0 = 4;
    public static final int attrIdC3 = 8;
    public static final int attrIdC6 = 4;
    public static final int attrIdC7 = 40;
    public static final int attrIdC = 8;
    public static final int attrIdD0 = 5;
    public static final int attrIdD3 = 9;
    public static final int attrIdD6 = 5;
    public static final int attrIdD7 = 41;
    public static final int attrIdE0 = 6;
    /**
     * Value 0 selects the first element, which exists in every non-empty array. Against the empty
     * attrsd or attrsn, even 0 is out of range.
     */
    public static final int attrIdE5 = 0;
    public static final int attrIdE6 = 6;
    public static final int attrIdE7 = 42;
    public static final int attrIdE = 0;
    public static final int attrIdF0 = 7;
    public static final int attrIdF3 = 0;
    public static final int attrIdF6 = 7;
    public static final int attrIdF7 = 43;
    public static final int attrIdF = 1;
    public static final int attrIdG0 = 8;
    public static final int attrIdG3 = 1;
    public static final int attrIdG5 = 0;
    public static final int attrIdG6 = 8;
    public static final int attrIdG7 = 44;
    public static final int attrIdG = 2;
    public static final int attrIdH0 = 9;
    public static final int attrIdH3 = 2;
    public static final int attrIdH6 = 9;
    public static final int attrIdH7 = 45;
    public static final int attrIdH = 3;
    public static final int attrIdI0 = 10;
    public static final int attrIdI3 = 3;
    public static final int attrIdI6 = 10;
    public static final int attrIdI7 = 46;
    public static final int attrIdI = 4;
    /**
     * Within one suffix family, values can rise by more than one between adjacent names. attrIdI6
     * is 10, attrIdJ6 is 12 and attrIdK6 is 14, so counting names does not give positions.
     */
    public static final int attrIdJ0 = 11;
    public static final int attrIdJ2 = 0;
    public static final int attrIdJ3 = 4;
    public static final int attrIdJ6 = 12;
    public static final int attrIdJ7 = 47;
    public static final int attrIdJ = 5;
    public static final int attrIdK0 = 12;
    public static final int attrIdK2 = 1;
    public static final int attrIdK3 = 5;
    public static final int attrIdK5 = 0;
    public static final int attrIdK6 = 14;
    public static final int attrIdK7 = 48;
    public static final int attrIdK = 6;
    public static final int attrIdL0 = 13;
    public static final int attrIdL2 = 2;
    public static final int attrIdL3 = 6;
    public static final int attrIdL5 = 1;
    public static final int attrIdL7 = 49;
    public static final int attrIdL = 7;
    public static final int attrIdM0 = 14;
    public static final int attrIdM2 = 3;
    public static final int attrIdM3 = 7;
    public static final int attrIdM4 = 0;
    public static final int attrIdM5 = 2;
    public static final int attrIdM6 = 0;
    public static final int attrIdM7 = 50;
    public static final int attrIdM = 8;
    public static final int attrIdN0 = 15;
    public static final int attrIdN3 = 8;
    public static final int attrIdN4 = 1;
    public static final int attrIdN5 = 3;
    public static final int attrIdN7 = 51;
    public static final int attrIdN = 9;
    public static final int attrIdO0 = 16;
    public static final int attrIdO1 = 0;
    public static final int attrIdO3 = 9;
    public static final int attrIdO4 = 2;
    public static final int attrIdO5 = 4;
    public static final int attrIdO6 = 0;
    public static final int attrIdO7 = 52;
    public static final int attrIdO = 10;
    public static final int attrIdP0 = 17;
    public static final int attrIdP1 = 1;
    public static final int attrIdP2 = 0;
    public static final int attrIdP4 = 3;
    public static final int attrIdP5 = 5;
    public static final int attrIdP6 = 1;
    public static final int attrIdP7 = 53;
    public static final int attrIdP = 11;
    public static final int attrIdQ0 = 18;
    public static final int attrIdQ2 = 1;
    public static final int attrIdQ4 = 4;
    public static final int attrIdQ5 = 6;
    public static final int attrIdQ6 = 2;
    public static final int attrIdQ7 = 54;
    public static final int attrIdQ = 12;
    public static final int attrIdR0 = 19;
    public static final int attrIdR1 = 0;
    public static final int attrIdR2 = 2;
    public static final int attrIdR3 = 0;
    public static final int attrIdR4 = 5;
    public static final int attrIdR5 = 7;
    public static final int attrIdR6 = 3;
    public static final int attrIdR7 = 55;
    public static final int attrIdR = 13;
    public static final int attrIdS0 = 20;
    public static final int attrIdS1 = 1;
    public static final int attrIdS2 = 3;
    public static final int attrIdS3 = 1;
    public static final int attrIdS4 = 6;
    public static final int attrIdS5 = 8;
    public static final int attrIdS6 = 4;
    public static final int attrIdS7 = 56;
    public static final int attrIdS = 14;
    public static final int attrIdT0 = 21;
    public static final int attrIdT1 = 2;
    public static final int attrIdT2 = 4;
    public static final int attrIdT3 = 2;
    public static final int attrIdT4 = 7;
    public static final int attrIdT5 = 9;
    public static final int attrIdT6 = 5;
    public static final int attrIdT7 = 57;
    public static final int attrIdT = 15;
    public static final int attrIdU0 = 22;
    public static final int attrIdU1 = 3;
    public static final int attrIdU2 = 5;
    public static final int attrIdU3 = 3;
    public static final int attrIdU4 = 8;
    public static final int attrIdU6 = 6;
    public static final int attrIdU7 = 58;
    public static final int attrIdU = 16;
    public static final int attrIdV0 = 23;
    public static final int attrIdV1 = 4;
    public static final int attrIdV3 = 4;
    public static final int attrIdV4 = 9;
    public static final int attrIdV6 = 7;
    public static final int attrIdV7 = 59;
    public static final int attrIdW0 = 24;
    public static final int attrIdW1 = 5;
    public static final int attrIdW2 = 0;
    public static final int attrIdW3 = 6;
    public static final int attrIdW4 = 10;
    public static final int attrIdW5 = 2;
    public static final int attrIdW6 = 8;
    /**
     * The constants ending in 7 climb by one from attrIdA7 = 38 to attrIdV7 = 59, then continue at
     * 62 here. No constant in the class holds 60 or 61.
     */
    public static final int attrIdW7 = 62;
    public static final int attrIdX0 = 25;
    public static final int attrIdX1 = 6;
    public static final int attrIdX2 = 1;
    public static final int attrIdX3 = 7;
    public static final int attrIdX4 = 11;
    public static final int attrIdX5 = 3;
    public static final int attrIdX6 = 9;
    public static final int attrIdX7 = 63;
    public static final int attrIdX = 0;
    public static final int attrIdY0 = 26;
    public static final int attrIdY1 = 7;
    public static final int attrIdY2 = 2;
    public static final int attrIdY3 = 8;
    public static final int attrIdY4 = 12;
    public static final int attrIdY5 = 4;
    public static final int attrIdY6 = 10;
    public static final int attrIdY7 = 64;
    public static final int attrIdY = 1;
    public static final int attrIdZ0 = 27;
    public static final int attrIdZ1 = 8;
    public static final int attrIdZ2 = 3;
    public static final int attrIdZ3 = 9;
    public static final int attrIdZ4 = 13;
    public static final int attrIdZ5 = 5;
    public static final int attrIdZ6 = 11;
    public static final int attrIdZ7 = 65;
    public static final int attrIdZ = 2;
    public static final int attrIda0 = 3;
    public static final int attrIda1 = 28;
    public static final int attrIda2 = 9;
    public static final int attrIda3 = 4;
    public static final int attrIda4 = 10;
    public static final int attrIda5 = 14;
    public static final int attrIda6 = 6;
    public static final int attrIda7 = 12;
    /**
     * attrIda8 through attrIdf8 run from 66 to 71, the largest positions declared. Each one needs
     * an array with more entries than its value, so they fit the long arrays such as attrss,
     * attrsD2 or attrsN6, not the short ones.
     */
    public static final int attrIda8 = 66;
    public static final int attrIdb0 = 4;
    public static final int attrIdb1 = 29;
    public static final int attrIdb2 = 10;
    public static final int attrIdb3 = 5;
    public static final int attrIdb5 = 15;
    public static final int attrIdb7 = 13;
    public static final int attrIdb8 = 67;
    public static final int attrIdc0 = 5;
    public static final int attrIdc1 = 30;
    public static final int attrIdc2 = 11;
    public static final int attrIdc3 = 6;
    public static final int attrIdc5 = 16;
    public static final int attrIdc7 = 14;
    public static final int attrIdc8 = 68;
    public static final int attrIdd0 = 6;
    public static final int attrIdd1 = 31;
    public static final int attrIdd2 = 12;
    public static final int attrIdd3 = 7;
    public static final int attrIdd5 = 17;
    public static final int attrIdd7 = 15;
    public static final int attrIdd8 = 69;
    public static final int attrIde0 = 7;
    public static final int attrIde1 = 32;
    public static final int attrIde2 = 15;
    public static final int attrIde3 = 8;
    public static final int attrIde4 = 0;
    public static final int attrIde5 = 18;
    public static final int attrIde6 = 0;
    public static final int attrIde7 = 16;
    public static final int attrIde8 = 70;
    public static final int attrIdf0 = 8;
    public static final int attrIdf1 = 33;
    public static final int attrIdf2 = 16;
    public static final int attrIdf3 = 9;
    public static final int attrIdf4 = 1;
    public static final int attrIdf5 = 19;
    public static final int attrIdf6 = 1;
    public static final int attrIdf7 = 17;
    /**
     * 71 is the highest value in the class. Read from the 72-entry attrsN6, it lands exactly on
     * that array's last element.
     */
    public static final int attrIdf8 = 71;
    public static final int attrIdg0 = 9;
    public static final int attrIdg1 = 34;
    public static final int attrIdg3 = 10;
    public static final int attrIdg5 = 20;
    public static final int attrIdg6 = 2;
    public static final int attrIdg7 = 18;
    public static final int attrIdh0 = 10;
    public static final int attrIdh1 = 35;
    public static final int attrIdh2 = 0;
    public static final int attrIdh3 = 11;
    public static final int attrIdh4 = 0;
    public static final int attrIdh5 = 21;
    public static final int attrIdh6 = 3;
    public static final int attrIdh7 = 19;
    public static final int attrIdh8 = 0;
    public static final int attrIdi0 = 11;
    public static final int attrIdi1 = 36;
    public static final int attrIdi3 = 12;
    public static final int attrIdi4 = 1;
    public static final int attrIdi5 = 22;
    public static final int attrIdi6 = 4;
    public static final int attrIdi7 = 20;
    public static final int attrIdi8 = 1;
    public static final int attrIdj0 = 12;
    public static final int attrIdj1 = 37;
    public static final int attrIdj3 = 13;
    public static final int attrIdj5 = 23;
    public static final int attrIdj6 = 5;
    public static final int attrIdj7 = 21;
    public static final int attrIdj8 = 2;
    public static final int attrIdk0 = 13;
    /**
     * attrIdj1 is 37 and attrIdk1 is 39, so the family ending in 1 has no 38. Nothing in this
     * class checks that a family is gap-free or that its values differ from those of other
     * families.
     */
    public static final int attrIdk1 = 39;
    public static final int attrIdk3 = 14;
    public static final int attrIdk5 = 24;
    public static final int attrIdk6 = 6;
    public static final int attrIdk7 = 22;
    public static final int attrIdl0 = 14;
    public static final int attrIdl1 = 40;
    public static final int attrIdl3 = 15;
    public static final int attrIdl4 = 0;
    public static final int attrIdl5 = 25;
    public static final int attrIdl6 = 7;
    public static final int attrIdl7 = 23;
    public static final int attrIdm0 = 15;
    public static final int attrIdm1 = 41;
    public static final int attrIdm2 = 0;
    public static final int attrIdm3 = 16;
    public static final int attrIdm4 = 1;
    public static final int attrIdm5 = 26;
    public static final int attrIdm6 = 8;
    public static final int attrIdm7 = 24;
    public static final int attrIdn0 = 16;
    public static final int attrIdn2 = 1;
    public static final int attrIdn3 = 19;
    public static final int attrIdn4 = 2;
    public static final int attrIdn5 = 27;
    public static final int attrIdn6 = 9;
    public static final int attrIdn7 = 25;
    public static final int attrIdo0 = 17;
    public static final int attrIdo2 = 2;
    public static final int attrIdo3 = 20;
    public static final int attrIdo5 = 30;
    public static final int attrIdo7 = 26;
    public static final int attrIdp0 = 18;
    public static final int attrIdp1 = 0;
    public static final int attrIdp3 = 21;
    public static final int attrIdp4 = 0;
    public static final int attrIdp5 = 31;
    public static final int attrIdp7 = 27;
    public static final int attrIdq0 = 19;
    public static final int attrIdq1 = 1;
    public static final int attrIdq4 = 1;
    public static final int attrIdq5 = 32;
    public static final int attrIdq7 = 28;
    public static final int attrIdr0 = 20;
    public static final int attrIdr1 = 2;
    public static final int attrIdr3 = 0;
    public static final int attrIdr4 = 2;
    public static final int attrIdr5 = 33;
    public static final int attrIdr7 = 29;
    public static final int attrIds0 = 21;
    public static final int attrIds3 = 1;
    public static final int attrIds5 = 34;
    public static final int attrIds7 = 30;
    public static final int attrIdt0 = 23;
    public static final int attrIdt1 = 0;
    public static final int attrIdt3 = 2;
    public static final int attrIdt7 = 31;
    public static final int attrIdu1 = 1;
    public static final int attrIdu3 = 3;
    public static final int attrIdu4 = 0;
    public static final int attrIdu7 = 32;
    /**
     * The constants with a bare lower-case letter, attrIdv through attrIdz, take the values 1 to 5
     * in letter order. The bare upper-case ones restart at other points, such as attrIdX = 0 and
     * attrIdA = 6.
     */
    public static final int attrIdv = 1;
    public static final int attrIdv2 = 3;
    public static final int attrIdv4 = 1;
    public static final int attrIdv7 = 33;
    public static final int attrIdw = 2;
    public static final int attrIdw1 = 0;
    public static final int attrIdw2 = 4;
    public static final int attrIdw3 = 1;
    public static final int attrIdw4 = 2;
    public static final int attrIdw7 = 34;
    public static final int attrIdx = 3;
    public static final int attrIdx1 = 1;
    public static final int attrIdx2 = 5;
    public static final int attrIdx3 = 2;
    public static final int attrIdx4 = 3;
    public static final int attrIdx7 = 35;
    public static final int attrIdy = 4;
    public static final int attrIdy1 = 2;
    public static final int attrIdy3 = 3;
    public static final int attrIdy4 = 4;
    public static final int attrIdy6 = 0;
    public static final int attrIdy7 = 36;
    public static final int attrIdz = 5;
    /**
     * attrIdz0 is 0 while attrIdy0's neighbours in the family ending in 0 are in the twenties. The
     * value follows no alphabetical pattern and must be read as written.
     */
    public static final int attrIdz0 = 0;
    public static final int attrIdz3 = 4;
    public static final int attrIdz5 = 0;
    public static final int attrIdz6 = 1;
    public static final int attrIdz7 = 37;

    /**
     * Holds 29 ids, all above 2130000000, so positions 0 to 28 are valid. Every array is sorted
     * ascending, which is the condition java.util.Arrays.binarySearch needs, so an id added out of
     * order would break such a lookup. final fixes only the field, not the elements: a write to
     * any element is seen by every reader of the field.
     */
    public static final int[] attrsa = new int[]{
            2130968667, 2130968674, 2130968675, 2130968894,
            2130968895, 2130968896, 2130968897, 2130968898,
            2130968899, 2130968938, 2130968965, 2130968966,
            2130969000, 2130969125, 2130969133, 2130969139,
            2130969140, 2130969144, 2130969165, 2130969227,
            2130969351, 2130969480, 2130969534, 2130969566,
            2130969567, 2130969701, 2130969705, 2130969842, 2130969856
    };
    /**
     * One element, so position 0 is the only valid one. Its value is also the first entry of
     * attrsI1, attrsF2 and attrsL4. Those are separate array objects, so changing one leaves the
     * others as they are.
     */
    public static final int[] attrsb = new int[]{
            16842931
    };
    /**
     * One element, which is also the first entry of attrsw0, a separate array.
     */
    public static final int[] attrsc = new int[]{
            16843071
    };
    /**
     * Empty: length is 0, a loop over it runs zero times, and reading any position throws
     * ArrayIndexOutOfBoundsException. attrsn below is also empty but is a different object, so ==
     * between the two is false.
     */
    public static final int[] attrsd = new int[]{
    };
    /**
     * Six entries. Five of them also occur in attrsa, but 2130968827 does not, so attrse is not a
     * subset of attrsa.
     */
    public static final int[] attrse = new int[]{
            2130968667, 2130968674, 2130968827, 2130969125, 2130969705, 2130969856
    };
    /**
     * Two entries, so positions 0 and 1 are the only valid ones.
     */
    public static final int[] attrsf = new int[]{
            2130969031, 2130969171
    };
    /**
     * Every value in the class lies either below 17000000 or above 2130000000. Because each array
     * is ascending, the lower values come first: here one lower value at position 0, then seven
     * upper ones at positions 1 to 7.
     */
    public static final int[] attrsg = new int[]{
            16842994, 2130968731, 2130968734, 2130969340, 2130969341, 2130969476, 2130969638, 2130969647
    };
    /**
     * Six entries, all below 17000000. attrsq6 holds exactly the same six values in the same
     * order, as a separate array.
     */
    public static final int[] attrsh = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Two entries. The last one, 16843161, is also the first of attrsj and the single entry of
     * attrsr6.
     */
    public static final int[] attrsi = new int[]{
            16842960, 16843161
    };
    /**
     * Four entries, with the one lower value first.
     */
    public static final int[] attrsj = new int[]{
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Nine entries: three lower values at positions 0 to 2, then six upper ones. Position 3 is
     * 2130969000, the same id that is the sole entry of attrsL1.
     */
    public static final int[] attrsk = new int[]{
            16842964, 16843919, 16844096, 2130969000, 2130969032, 2130969329, 2130969330, 2130969331, 2130969691
    };
    /**
     * Four upper values forming two consecutive pairs, 2130969682/683 and 2130969687/688.
     */
    public static final int[] attrsl = new int[]{
            2130969682, 2130969683, 2130969687, 2130969688
    };
    /**
     * Three consecutive ids, 2130969325 to 2130969327, at positions 0 to 2.
     */
    public static final int[] attrsm = new int[]{
            2130969325, 2130969326, 2130969327
    };
    /**
     * Empty like attrsd: any read throws ArrayIndexOutOfBoundsException and iteration does
     * nothing.
     */
    public static final int[] attrsn = new int[]{
    };
    /**
     * Four entries: one lower value, then three upper ones.
     */
    public static final int[] attrso = new int[]{
            16843033, 2130969671, 2130969839, 2130969840
    };
    /**
     * Same shape as attrso, with one lower value followed by three consecutive upper ids,
     * 2130969835 to 2130969837.
     */
    public static final int[] attrsp = new int[]{
            16843074, 2130969835, 2130969836, 2130969837
    };
    /**
     * Seven entries, all below 17000000. The last two are consecutive.
     */
    public static final int[] attrsq = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries. Its first value, 16842804, also opens attrsq, attrsy0, attrsg8, attrsH5,
     * attrsI5, attrsl8 and attrso4.
     */
    public static final int[] attrsr = new int[]{
            16842804, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968979, 2130968980, 2130968981, 2130968982, 2130968984, 2130968985, 2130968986, 2130968987, 2130969004, 2130969066, 2130969102, 2130969111, 2130969254, 2130969333, 2130969754, 2130969809
    };
    /**
     * Well over a hundred entries: two lower values first, then the rest. It is one of the arrays
     * long enough for every position constant, up to 71, to be in range.
     */
    public static final int[] attrss = new int[]{
            16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968622, 2130968623, 2130968624, 2130968625, 2130968659, 2130968704, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968736, 2130968737, 2130968764, 2130968775, 2130968840, 2130968841, 2130968842, 2130968844, 2130968845, 2130968846, 2130968847, 2130968866, 2130968868, 2130968879, 2130968909, 2130968956, 2130968961, 2130968962, 2130968968, 2130968973, 2130968991, 2130968992, 2130968996, 2130968997, 2130968999, 2130969139, 2130969158, 2130969336, 2130969337, 2130969338, 2130969339, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969509, 2130969510, 2130969511, 2130969533, 2130969535, 2130969574, 2130969576, 2130969577, 2130969578, 2130969604, 2130969609, 2130969611, 2130969612, 2130969658, 2130969659, 2130969717, 2130969777, 2130969779, 2130969780, 2130969781, 2130969783, 2130969784, 2130969785, 2130969786, 2130969797, 2130969798, 2130969859, 2130969860, 2130969862, 2130969863, 2130969901, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925
    };
    /**
     * Twelve entries, all above 2130000000.
     */
    public static final int[] attrst = new int[]{
            2130968668, 2130968678, 2130968679, 2130968681, 2130968682, 2130968683, 2130969141, 2130969142, 2130969407, 2130969487, 2130969899, 2130969900
    };
    /**
     * Nine entries: one lower value at position 0, then eight upper ones.
     */
    public static final int[] attrsu = new int[]{
            16843065, 2130969130, 2130969166, 2130969420, 2130969630, 2130969632, 2130969871, 2130969874, 2130969879
    };
    /**
     * 17 upper values. 2130969000 sits at position 2.
     */
    public static final int[] attrsD = new int[]{
            2130968620, 2130968676, 2130969000, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969134, 2130969415, 2130969479, 2130969502, 2130969504, 2130969505, 2130969588
    };
    /**
     * Three entries: one lower value, then two upper ones.
     */
    public static final int[] attrsV = new int[]{
            16843072, 2130968884, 2130969221
    };
    /**
     * 24 entries. The seven values of attrsu2 sit here as one contiguous run at positions 14 to
     * 20. A position in attrsu2 plus 14 gives the same id here: attrsu2 position 3, 2130969502, is
     * attrsW position 17.
     */
    public static final int[] attrsW = new int[]{
            16843039, 16843040, 16843840, 2130968676, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969119, 2130969356, 2130969357, 2130969358, 2130969502, 2130969504, 2130969505, 2130969508, 2130969616, 2130969624, 2130969629
    };
    /**
     * One element, so only position 0 exists.
     */
    public static final int[] attrsu0 = new int[]{
            2130968629
    };
    /**
     * Two entries.
     */
    public static final int[] attrsv0 = new int[]{
            2130969573, 2130969627
    };
    /**
     * Thirteen entries. The first is the single value of attrsc, the second is the next lower
     * value, and eleven upper ones follow.
     */
    public static final int[] attrsw0 = new int[]{
            16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968900, 2130968901, 2130968903, 2130968904, 2130968906
    };
    /**
     * Four entries: one lower value, then three consecutive upper ids.
     */
    public static final int[] attrsx0 = new int[]{
            16843016, 2130968761, 2130968762, 2130968763
    };
    /**
     * 42 entries, seven lower values first. Positions up to 41 are valid here, which includes
     * attrIdA7 = 38 but not attrIdH7 = 45.
     */
    public static final int[] attrsy0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767, 2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130969018, 2130969131, 2130969145, 2130969150, 2130969590, 2130969616, 2130969624, 2130969634, 2130969799, 2130969814
    };
    /**
     * Seven entries. The last two and the last three in order each come from other arrays:
     * 2130969613 and 2130969650 also appear in attrsq3.
     */
    public static final int[] attrsn1 = new int[]{
            2130968766, 2130968787, 2130968788, 2130968789, 2130969613, 2130969648, 2130969650
    };
    /**
     * Three entries.
     */
    public static final int[] attrso1 = new int[]{
            2130969167, 2130969169, 2130969170
    };
    /**
     * Two entries.
     */
    public static final int[] attrss1 = new int[]{
            2130968816, 2130968819
    };
    /**
     * Three entries. The middle one, 2130969387, is the sole entry of attrsy5.
     */
    public static final int[] attrsv1 = new int[]{
            2130968817, 2130969387, 2130969614
    };
    /**
     * 24 upper values, including 2130969842, which also occurs in attrsa and attrsk8.
     */
    public static final int[] attrsz1 = new int[]{
            2130968831, 2130968832, 2130968833, 2130968907, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969049, 2130969113, 2130969410, 2130969598, 2130969600, 2130969692, 2130969842, 2130969844, 2130969845, 2130969852, 2130969855, 2130969858
    };
    /**
     * Two consecutive ids.
     */
    public static final int[] attrsA1 = new int[]{
            2130969263, 2130969264
    };
    /**
     * Five entries: three lower values, then two upper ones.
     */
    public static final int[] attrsB1 = new int[]{
            16843173, 16843551, 16844359, 2130968630, 2130969250
    };
    /**
     * Four entries. The first two match the first two of attrsQ3, but 2130968739 does not occur
     * there.
     */
    public static final int[] attrsC1 = new int[]{
            16843015, 2130968728, 2130968738, 2130968739
    };
    /**
     * A long array with a run of upper ids from 2130969265 to 2130969320 that lacks 2130969311.
     * attrsE1, attrsG1 and attrsD2 hold similar runs with different gaps. Because one missing id
     * shifts every later position by one, a position valid for this array can pick a different id
     * in those.
     */
    public static final int[] attrsD1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968759, 2130968889, 2130968890, 2130968978, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969121, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969323, 2130969328, 2130969470, 2130969471, 2130969517, 2130969525, 2130969531, 2130969568, 2130969569, 2130969570, 2130969882, 2130969884, 2130969886, 2130969906
    };
    /**
     * Similar to attrsD1 but not equal: it holds 2130969324, which attrsD1 lacks, and has a
     * different set of lower values.
     */
    public static final int[] attrsE1 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687, 2130968759, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968886, 2130968889, 2130968890, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969121, 2130969257, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969323, 2130969324, 2130969328
    };
    /**
     * Two entries.
     */
    public static final int[] attrsF1 = new int[]{
            2130968892, 2130969530
    };
    /**
     * Its run from 2130969265 upward lacks 2130969283 and 2130969306. 2130969284 therefore
     * directly follows 2130969282 here, one position earlier relative to the run start than in
     * attrsD1.
     */
    public static final int[] attrsG1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968759, 2130968885, 2130968889, 2130968890, 2130968955, 2130968978, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969121, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969323, 2130969328, 2130969470, 2130969471, 2130969517, 2130969525, 2130969531, 2130969570, 2130969884, 2130969886
    };
    /**
     * Two entries.
     */
    public static final int[] attrsH1 = new int[]{
            2130969249, 2130969690
    };
    /**
     * Seven entries. The first is the single value of attrsb.
     */
    public static final int[] attrsI1 = new int[]{
            16842931, 2130969260, 2130969261, 2130969262, 2130969311, 2130969321, 2130969322
    };
    /**
     * Eleven upper values. The run 2130968932 to 2130968941 skips 2130968938.
     */
    public static final int[] attrsJ1 = new int[]{
            2130968657, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968939, 2130968940, 2130968941, 2130969417
    };
    /**
     * Eight upper values.
     */
    public static final int[] attrsK1 = new int[]{
            2130968655, 2130968656, 2130968684, 2130968839, 2130968983, 2130969118, 2130969657, 2130969820
    };
    /**
     * One element, 2130969000. The same id appears inside attrsk, attrsD, attrsM1, attrsQ1 and
     * others.
     */
    public static final int[] attrsL1 = new int[]{
            2130969000
    };
    /**
     * Seven upper values.
     */
    public static final int[] attrsM1 = new int[]{
            2130968830, 2130969000, 2130969042, 2130969043, 2130969131, 2130969634, 2130969639
    };
    /**
     * Two consecutive ids. The first is the sole entry of attrsg2.
     */
    public static final int[] attrsN1 = new int[]{
            2130968688, 2130968689
    };
    /**
     * 17 entries: one lower value, then 16 upper ones.
     */
    public static final int[] attrsQ1 = new int[]{
            16842766, 2130968676, 2130968677, 2130968703, 2130969000, 2130969018, 2130969057, 2130969058, 2130969131, 2130969143, 2130969409, 2130969564, 2130969590, 2130969616, 2130969624, 2130969634, 2130969894
    };
    /**
     * One element, equal to the first entry of attrsN1.
     */
    public static final int[] attrsg2 = new int[]{
            2130968688
    };
    /**
     * Two entries.
     */
    public static final int[] attrsi2 = new int[]{
            2130969238, 2130969334
    };
    /**
     * Seven consecutive ids, 2130969103 to 2130969109, so position p holds 2130969103 plus p.
     */
    public static final int[] attrsj2 = new int[]{
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109
    };
    /**
     * Ten entries: five lower values at positions 0 to 4, then five upper ones.
     */
    public static final int[] attrsk2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969101, 2130969110, 2130969111, 2130969112, 2130969891
    };
    /**
     * Three entries: two lower values, then one upper one.
     */
    public static final int[] attrsl2 = new int[]{
            16843017, 16843264, 2130969115
    };
    /**
     * Three lower values. attrsq2 is this array without its middle entry, so position 1 means
     * 16842960 here but 16842961 there.
     */
    public static final int[] attrsp2 = new int[]{
            16842755, 16842960, 16842961
    };
    /**
     * Two entries, matching positions 0 and 2 of attrsp2.
     */
    public static final int[] attrsq2 = new int[]{
            16842755, 16842961
    };
    /**
     * Twelve entries, all below 17000000.
     */
    public static final int[] attrsr2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    /**
     * Two lower values.
     */
    public static final int[] attrss2 = new int[]{
            16843173, 16844052
    };
    /**
     * Fourteen upper values.
     */
    public static final int[] attrst2 = new int[]{
            2130968632, 2130968700, 2130968722, 2130968908, 2130968929, 2130969159, 2130969160, 2130969161, 2130969162, 2130969500, 2130969592, 2130969593, 2130969594, 2130969908
    };
    /**
     * Seven upper values, appearing as a contiguous run at positions 14 to 20 of attrsW.
     */
    public static final int[] attrsu2 = new int[]{
            2130969356, 2130969357, 2130969358, 2130969502, 2130969504, 2130969505, 2130969508
    };
    /**
     * 19 entries. All twelve values of attrsm8 appear here too.
     */
    public static final int[] attrsy2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968931, 2130969117, 2130969470, 2130969472, 2130969882, 2130969884, 2130969886
    };
    /**
     * 21 entries. Positions 0 to 15 agree with attrsB2. From position 16 on, this array holds
     * 2130969910 to 2130969914, while attrsB2 holds 2130969909 to 2130969913.
     */
    public static final int[] attrsz2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968931, 2130969117, 2130969470, 2130969472, 2130969884, 2130969886, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914
    };
    /**
     * Twelve upper values.
     */
    public static final int[] attrsA2 = new int[]{
            2130968931, 2130968978, 2130969117, 2130969247, 2130969472, 2130969517, 2130969519, 2130969520, 2130969521, 2130969522, 2130969651, 2130969884
    };
    /**
     * Same length and first 16 entries as attrsz2. Its tail starts one id lower, at 2130969909.
     */
    public static final int[] attrsB2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968931, 2130969117, 2130969470, 2130969472, 2130969884, 2130969886, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913
    };
    /**
     * Thirteen upper values.
     */
    public static final int[] attrsC2 = new int[]{
            2130969117, 2130969472, 2130969473, 2130969474, 2130969490, 2130969492, 2130969493, 2130969888, 2130969889, 2130969890, 2130969903, 2130969904, 2130969905
    };
    /**
     * 76 entries: nine lower values first. Its long upper run lacks 2130969299, which attrsD1
     * holds.
     */
    public static final int[] attrsD2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968759, 2130968889, 2130968890, 2130969121, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969323, 2130969328, 2130969408, 2130969412, 2130969419, 2130969423
    };
    /**
     * Nine entries: five lower values, then four upper ones.
     */
    public static final int[] attrsE2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968966, 2130968971, 2130969413, 2130969633
    };
    /**
     * Four lower values. The first is the single value of attrsb.
     */
    public static final int[] attrsF2 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };
    /**
     * Two entries.
     */
    public static final int[] attrsG2 = new int[]{
            2130969164, 2130969168
    };
    /**
     * Two consecutive lower values.
     */
    public static final int[] attrsH2 = new int[]{
            16843436, 16843437
    };
    /**
     * Four consecutive ids, 2130968669 to 2130968672.
     */
    public static final int[] attrsI2 = new int[]{
            2130968669, 2130968670, 2130968671, 2130968672
    };
    /**
     * Six consecutive ids, 2130969359 to 2130969364.
     */
    public static final int[] attrsN2 = new int[]{
            2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364
    };
    /**
     * Six entries: two lower values, then four consecutive upper ones.
     */
    public static final int[] attrsO2 = new int[]{
            16843296, 16843916, 2130969642, 2130969643, 2130969644, 2130969645
    };
    /**
     * 22 entries: six lower values, then sixteen upper ones.
     */
    public static final int[] attrsV2 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130968917, 2130969000, 2130969144, 2130969146, 2130969147, 2130969148, 2130969151, 2130969152, 2130969590, 2130969616, 2130969624, 2130969693, 2130969694, 2130969857
    };
    /**
     * Four entries. The last two also end attrsn1.
     */
    public static final int[] attrsq3 = new int[]{
            16842766, 2130968765, 2130969613, 2130969650
    };
    /**
     * Ten entries: one lower value, then nine upper ones.
     */
    public static final int[] attrsv3 = new int[]{
            16843277, 2130968942, 2130968943, 2130968944, 2130968945, 2130969486, 2130969575, 2130969930, 2130969931, 2130969932
    };
    /**
     * Ten entries. The four lower values 16843191 to 16843194 also appear in attrsV2.
     */
    public static final int[] attrsE3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969219, 2130969231, 2130969232, 2130969239, 2130969240, 2130969244
    };
    /**
     * Thirteen entries: one lower value, then twelve upper ones.
     */
    public static final int[] attrsP3 = new int[]{
            16843237, 2130968743, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130969590, 2130969616, 2130969624, 2130969684, 2130969693, 2130969694
    };
    /**
     * Eleven entries. Its last value, 2130969896, is the sole entry of attrsu6.
     */
    public static final int[] attrsQ3 = new int[]{
            16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968738, 2130968758, 2130968774, 2130969021, 2130969028, 2130969896
    };
    /**
     * Two consecutive ids.
     */
    public static final int[] attrsb4 = new int[]{
            2130969685, 2130969686
    };
    /**
     * Five upper values.
     */
    public static final int[] attrsc4 = new int[]{
            2130968967, 2130968969, 2130968970, 2130968972, 2130969255
    };
    /**
     * Two entries, both also present in attrsQ3.
     */
    public static final int[] attrsd4 = new int[]{
            2130968738, 2130969896
    };
    /**
     * Two entries. This pair appears together in many other arrays, for example attrsW and
     * attrsN6.
     */
    public static final int[] attrsg4 = new int[]{
            2130969616, 2130969624
    };
    /**
     * Six upper values in two consecutive triples.
     */
    public static final int[] attrsj4 = new int[]{
            2130969823, 2130969824, 2130969825, 2130969875, 2130969876, 2130969877
    };
    /**
     * Three entries. The last two are shared with attrso4, but the first differs.
     */
    public static final int[] attrsk4 = new int[]{
            16843958, 16844159, 2130969333
    };
    /**
     * Three entries. It shares its last two with attrsk4 and its first with attrsr.
     */
    public static final int[] attrso4 = new int[]{
            16842804, 16844159, 2130969333
    };
    /**
     * Two entries.
     */
    public static final int[] attrss4 = new int[]{
            2130968818, 2130969248
    };
    /**
     * Five upper values.
     */
    public static final int[] attrst4 = new int[]{
            2130969352, 2130969354, 2130969479, 2130969702, 2130969843
    };
    /**
     * Six lower values.
     */
    public static final int[] attrsz4 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries: thirteen lower values, then ten upper ones.
     */
    public static final int[] attrsA4 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968631, 2130968893, 2130969151, 2130969152, 2130969489, 2130969631, 2130969865
    };
    /**
     * Nine entries: seven lower values, then two upper ones.
     */
    public static final int[] attrsB4 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969563, 2130969695
    };
    /**
     * Six consecutive ids, 2130969424 to 2130969429.
     */
    public static final int[] attrsC4 = new int[]{
            2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429
    };
    /**
     * Ten upper values.
     */
    public static final int[] attrsD4 = new int[]{
            2130968634, 2130968637, 2130968978, 2130969469, 2130969471, 2130969517, 2130969568, 2130969569, 2130969570, 2130969884
    };
    /**
     * Two entries.
     */
    public static final int[] attrsE4 = new int[]{
            2130969491, 2130969494
    };
    /**
     * Six upper values.
     */
    public static final int[] attrsF4 = new int[]{
            2130968640, 2130968930, 2130969257, 2130969430, 2130969470, 2130969635
    };
    /**
     * Two entries.
     */
    public static final int[] attrsG4 = new int[]{
            2130968946, 2130969258
    };
    /**
     * Three consecutive ids, 2130969751 to 2130969753.
     */
    public static final int[] attrsH4 = new int[]{
            2130969751, 2130969752, 2130969753
    };
    /**
     * Five entries: three lower values, then two upper ones.
     */
    public static final int[] attrsI4 = new int[]{
            16843093, 16843097, 16843173, 2130969355, 2130969616
    };
    /**
     * Fourteen upper values.
     */
    public static final int[] attrsJ4 = new int[]{
            2130968676, 2130969000, 2130969217, 2130969218, 2130969223, 2130969224, 2130969228, 2130969229, 2130969230, 2130969242, 2130969243, 2130969244, 2130969253, 2130969414
    };
    /**
     * Five upper values.
     */
    public static final int[] attrsK4 = new int[]{
            2130969124, 2130969226, 2130969416, 2130969502, 2130969508
    };
    /**
     * 35 entries: four lower values, then 31 upper ones. Positions up to 34 are valid.
     */
    public static final int[] attrsL4 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968706, 2130968969, 2130968970, 2130968989, 2130969000, 2130969124, 2130969218, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969241, 2130969244, 2130969245, 2130969414, 2130969616, 2130969624, 2130969696, 2130969697, 2130969698, 2130969699, 2130969866
    };
    /**
     * Two entries.
     */
    public static final int[] attrst5 = new int[]{
            2130968815, 2130969750
    };
    /**
     * 19 upper values. These include the consecutive run 2130969666 to 2130969670 at positions 11
     * to 15.
     */
    public static final int[] attrsu5 = new int[]{
            2130968658, 2130968975, 2130968976, 2130968977, 2130969332, 2130969404, 2130969411, 2130969475, 2130969484, 2130969496, 2130969591, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969867, 2130969868, 2130969869
    };
    /**
     * Three entries: two lower values, then one upper one.
     */
    public static final int[] attrsv5 = new int[]{
            16843126, 16843465, 2130969499
    };
    /**
     * One element, so only position 0 exists.
     */
    public static final int[] attrsw5 = new int[]{
            2130969681
    };
    /**
     * Five entries. Every one of them also occurs in attrsD1.
     */
    public static final int[] attrsx5 = new int[]{
            16842972, 16843551, 2130969299, 2130969470, 2130969906
    };
    /**
     * One element, also the middle entry of attrsv1.
     */
    public static final int[] attrsy5 = new int[]{
            2130969387
    };
    /**
     * Two entries.
     */
    public static final int[] attrsA5 = new int[]{
            2130969421, 2130969898
    };
    /**
     * Two entries.
     */
    public static final int[] attrsB5 = new int[]{
            2130969501, 2130969507
    };
    /**
     * Twelve entries: three lower values, then nine upper ones.
     */
    public static final int[] attrsC5 = new int[]{
            16842948, 16842987, 16842993, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969259, 2130969589, 2130969656, 2130969672
    };
    /**
     * One element.
     */
    public static final int[] attrsD5 = new int[]{
            2130969173
    };
    /**
     * One element.
     */
    public static final int[] attrsF5 = new int[]{
            2130968695
    };
    /**
     * Twelve entries: three lower values, then nine upper ones.
     */
    public static final int[] attrsH5 = new int[]{
            16842804, 16843087, 16843088, 2130968947, 2130968949, 2130969000, 2130969114, 2130969132, 2130969479, 2130969693, 2130969694, 2130969841
    };
    /**
     * 27 entries: seven lower values, then twenty upper ones.
     */
    public static final int[] attrsI5 = new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968660, 2130968820, 2130968883, 2130968948, 2130969120, 2130969124, 2130969132, 2130969153, 2130969256, 2130969571, 2130969572, 2130969601, 2130969602, 2130969603, 2130969700, 2130969709, 2130969895, 2130969907
    };
    /**
     * Ten upper values running from 2130968912 to 2130968922 without 2130968917. Position 5 is
     * therefore 2130968918, not 2130968917.
     */
    public static final int[] attrsJ5 = new int[]{
            2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922
    };
    /**
     * Eleven entries. It holds the full run 2130968900 to 2130968906, where attrsw0 lacks
     * 2130968902 and 2130968905.
     */
    public static final int[] attrsU5 = new int[]{
            2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130969616, 2130969624, 2130969693, 2130969694
    };
    /**
     * Eight entries: three lower values, then five upper ones.
     */
    public static final int[] attrsV5 = new int[]{
            16843039, 16843040, 16843840, 2130968676, 2130968690, 2130968911, 2130969616, 2130969624
    };
    /**
     * 23 entries: five lower values, then eighteen upper ones.
     */
    public static final int[] attrsb6 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969122, 2130969123, 2130969251, 2130969252, 2130969422, 2130969821, 2130969822, 2130969826, 2130969827, 2130969828, 2130969832, 2130969833, 2130969834, 2130969838, 2130969871, 2130969872, 2130969873, 2130969878
    };
    /**
     * Three consecutive ids.
     */
    public static final int[] attrsc6 = new int[]{
            2130969653, 2130969654, 2130969655
    };
    /**
     * Ten entries: one lower value, then nine upper ones.
     */
    public static final int[] attrsd6 = new int[]{
            16843039, 2130968612, 2130968638, 2130968673, 2130968676, 2130968677, 2130969000, 2130969405, 2130969616, 2130969624
    };
    /**
     * Five entries: four lower values, then one upper one.
     */
    public static final int[] attrso6 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969534
    };
    /**
     * Two entries. The second is also the first entry of attrso8.
     */
    public static final int[] attrsp6 = new int[]{
            16842960, 2130968891
    };
    /**
     * Six lower values, identical in content and order to attrsh.
     */
    public static final int[] attrsq6 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * One element, also found in attrsi and attrsj.
     */
    public static final int[] attrsr6 = new int[]{
            16843161
    };
    /**
     * One element.
     */
    public static final int[] attrss6 = new int[]{
            2130968950
    };
    /**
     * Fourteen entries: three lower values, then eleven upper ones.
     */
    public static final int[] attrst6 = new int[]{
            16843044, 16843045, 16843074, 2130969637, 2130969665, 2130969713, 2130969714, 2130969718, 2130969829, 2130969830, 2130969831, 2130969870, 2130969880, 2130969881
    };
    /**
     * One element, the same as the last entry of attrsQ3 and attrsd4.
     */
    public static final int[] attrsu6 = new int[]{
            2130969896
    };
    /**
     * Three lower values.
     */
    public static final int[] attrsv6 = new int[]{
            16842754, 16842994, 16843087
    };
    /**
     * 27 ids from 2130969721 to 2130969749, without 2130969743 and 2130969746. Position 21 is
     * 2130969742, and position 22 jumps to 2130969744.
     */
    public static final int[] attrsw6 = new int[]{
            2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969744, 2130969745, 2130969747, 2130969748, 2130969749
    };
    /**
     * Sixteen entries: twelve lower values, then four upper ones.
     */
    public static final int[] attrsx6 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969102, 2130969111, 2130969754, 2130969809
    };
    /**
     * One element.
     */
    public static final int[] attrsL6 = new int[]{
            2130969804
    };
    /**
     * Exactly 72 entries: seven lower values, then 65 upper ones. Position 71 is the last valid
     * one.
     */
    public static final int[] attrsN6 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969029, 2130969030, 2130969033, 2130969126, 2130969127, 2130969128, 2130969129, 2130969135, 2130969136, 2130969137, 2130969138, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969527, 2130969528, 2130969529, 2130969560, 2130969561, 2130969562, 2130969616, 2130969624, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969706, 2130969707, 2130969708
    };
    /**
     * Three entries: one lower value, then two consecutive upper ones.
     */
    public static final int[] attrsg8 = new int[]{
            16842804, 2130969016, 2130969017
    };
    /**
     * Thirty entries: two lower values, then 28 upper ones.
     */
    public static final int[] attrsk8 = new int[]{
            16842927, 16843072, 2130968729, 2130968828, 2130968829, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130969351, 2130969353, 2130969406, 2130969414, 2130969477, 2130969478, 2130969534, 2130969701, 2130969703, 2130969704, 2130969842, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969853, 2130969854
    };
    /**
     * Eight entries: seven lower values, then one upper one.
     */
    public static final int[] attrsl8 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676
    };
    /**
     * Twelve entries. All of them also appear in attrsy2.
     */
    public static final int[] attrsm8 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969882
    };
    /**
     * Eleven entries: one lower value, then ten upper ones.
     */
    public static final int[] attrsn8 = new int[]{
            16842960, 2130968666, 2130968887, 2130968888, 2130968994, 2130969258, 2130969467, 2130969517, 2130969673, 2130969883, 2130969885
    };
    /**
     * Five upper values. The last four are consecutive.
     */
    public static final int[] attrso8 = new int[]{
            2130968891, 2130969584, 2130969585, 2130969586, 2130969587
    };
    /**
     * Five entries. Its first value, 16842752, is the smallest id in any array here.
     */
    public static final int[] attrsp8 = new int[]{
            16842752, 16842970, 2130969503, 2130969506, 2130969819
    };
    /**
     * Three entries. All of them also occur in attrsV2.
     */
    public static final int[] attrsq8 = new int[]{
            16842964, 2130968676, 2130968677
    };
    /**
     * One element. It is also the first entry of attrsD1, attrsE1, attrsG1, attrsD2 and attrsC5.
     */
    public static final int[] attrsr8 = new int[]{
            16842948
    };
    /**
     * Three lower values. The last two are consecutive.
     */
    public static final int[] attrss8 = new int[]{
            16842960, 16842994, 16842995
    };
}
