package app.logging;

public abstract class HashMixer {
    // Scrambles the bits of a hash code.
    public static int mixHash(int h) {
        // Multiply, rotate left by 15, then multiply again; the long product is cut to int.
        return Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15) * 0x1b873593;
    }
}
