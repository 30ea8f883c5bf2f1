package com.belsavik.pseudorng;

/**
 * A source of pseudo-random numbers.
 */
public interface PseudoRNG {

    /**
     * @return an integer whose bit pattern represents the next 32 bits yielded by
     *         the pseudo-random number generator.
     */
    int nextInt();

    /**
     * Fills the provided array with bytes yielded by the pseudo-random number generator.
     * @param array to fill with random bytes
     */
    void nextBytes(byte array[]);

    /**
     * Takes and returns nothing, so any effect is on the generator's own state.
     */
    void reset();
}
