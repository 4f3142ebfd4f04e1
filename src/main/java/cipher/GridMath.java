package cipher;

/**
 * The character grid of CryptoHelper's hidden strings. The grid itself is not part of this build:
 * its hidden strings are not decoded here, so each lookup fails.
 */
public class GridMath {

    public static int row(char c, char key) {
        throw new IllegalStateException("hidden string grid not in this build");
    }

    public static int column(char c, char key) {
        throw new IllegalStateException("hidden string grid not in this build");
    }

    public static int shift(int index, char key) {
        throw new IllegalStateException("hidden string grid not in this build");
    }

    public static int cellIndex(int row, int column, char key) {
        throw new IllegalStateException("hidden string grid not in this build");
    }
}
