/*
 * Narrows an Error to a set of permitted domains. A matching error is returned unchanged, and any
 * other is wrapped using the first permitted domain.
 */
package com.belsavik.talrovo.sdk.jobs;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.InternalError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class ErrorUtils {
	@Nonnull
    public static <T> JobResult<T> fromErrorDomains(
    		@Nonnull final Error error, 
    		@Nonnull final String...permittedDomains){
    	// With no domains there is none to wrap under, so the error is reported inside an
    	// InternalError instead.
    	if(permittedDomains.length == 0){
    		return internalErrorResult(error);
    	}
    	
    	// if any of the permittedDomains match the error domain, return a JobResult with the 
    	// original error. If there is no match, wrap the original error and return that.
    	final List<String> domains = new ArrayList<>(permittedDomains.length);
    	for (String domain : permittedDomains) {
			// A null domain throws NullPointerException here, before any matching.
			domains.add(Objects.requireNonNull(domain));
		}
		final boolean matchingDomain = Collections.unmodifiableList(domains).contains(error.getDomain());
    	
		if(matchingDomain){
			return new JobResult<>(null, error);
    	} else {
    		// For example, permitted ("A", "B") and an error whose domain is "C" give a new Error
    		// built from "A", code 900, a fixed message and the original error.
    		final Error recastedError = new Error(
    				permittedDomains[0],
    				Integer.valueOf(900),
    				"See the 'Handling Errors from the SDK' page "
    				+ "(https://docs.example/wiki/handling-errors) "
    				+ "for information about this error.",
    				error
    		);
		
    		return new JobResult<>(null, recastedError);
    	}
    }
    
    @Nonnull
	private static <T> JobResult<T> internalErrorResult(@Nonnull final Error error){
		final Error internalError = new InternalError(
				ErrorUtils.class,
				"Encountered an empty 'permittedDomains' array.",
				error
		);
		return new JobResult<>(null, internalError);
    }
}
