/*
 * Public wrapper that exposes only the colour calculation of an internal generator and delegates
 * each call to it.
 */
package com.belsavik.talrovo.sdk.jobs.visval;

import java.util.List;

import javax.annotation.Nonnull;

public class VisualValidationColoursGenerator {

    private final VisualValidationColoursInternalGenerator visualValidationColoursInternalGenerator;

    public VisualValidationColoursGenerator(VisualValidationColoursInternalGenerator visualValidationColoursInternalGenerator) {
        this.visualValidationColoursInternalGenerator = visualValidationColoursInternalGenerator;
    }

    @Nonnull
    public List<Integer> calculateColours() {
        // Each call recomputes from the current time, so repeated calls can return different
        // colours.
        return visualValidationColoursInternalGenerator.calculateColours();
    }
}
