package com.belsavik.talrovo.sdk.service_locator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class that stores instances (or "dependencies") of classes, interfaces etc.
 */
public class ServiceLocator {

	// Keys represent bindings from a given type to an instance, values are the corresponding instances
	@Nonnull
	private final Map<Binding<?>, Object> bindings;

	public ServiceLocator() {
		bindings = new HashMap<>();
	}

	/**
	 * Copies only the bindings map, so both locators share the same registered objects, but later
	 * registrations in either are not seen by the other.
	 */
	public ServiceLocator(@Nonnull ServiceLocator other) {
		bindings = new HashMap<>(other.bindings);
	}

	/**
	 * Install a module into the ServiceLocator instance.
	 */
	public void installModule(@Nonnull Module module) {
		// The module registers straight into this locator, so any duplicate it adds throws
		// ServiceLocatorException.
		module.populateDependencies(this);
	}

	/**
	 * Install a list of modules into the ServiceLocator instance.
	 */
	public void installModules(@Nonnull List<Module> modules) {
		// Modules install in list order; if one throws, bindings from the earlier modules stay
		// registered.
		for (Module module : modules) {
			installModule(module);
		}
	}

	/**
	 * Add an instance to this ServiceLocator, it is registered using its class type.
	 */
	public <T> void registerInstance(@Nonnull T instance) {
		// Registered under the runtime class only, so a lookup by an interface or superclass will
		// not find it; use registerInstanceOfType for that.
		registerInstanceOfType(instance, (Class<T>) instance.getClass());
	}

	/**
	 * Add an instance to this ServiceLocator, it is registered using explicitly given type.
	 * The provided type can be a superclass of the instance class, or an interface of the class.
	 * <p>
	 * This is useful if you have a "FooBarRemoteService" that is instantiated and passed in to
	 * a "FooBarUi" constructor, but the "FooBarUI" constructor refers to the service by interface
	 * "FooBarService", without knowing the concrete instances actual type.
	 */
	public <T> void registerInstanceOfType(@Nonnull T instance, @Nonnull Class<T> type) {
		registerInstanceOfTypeWithTag(instance, type, null);
	}

	public <T> void registerInstanceOfTypeWithTag(@Nonnull T instance, @Nonnull Class<T> type, @Nullable String tag) {
		// A type may be registered once per tag; a null tag is its own slot, separate from every
		// named tag.
		if (hasDependencyWithTag(type, tag)) {
			throw new ServiceLocatorException(getClass().getName() + ": There is already a dependency registered"
				+ " with type " + type.getName() + " and tag " + (tag == null ? "null" : "'" + tag + "'") + ".");
		}

		Binding<?> binding = new Binding(type, tag);
		bindings.put(binding, instance);
	}

	/**
	 * Add an instance to this ServiceLocator, it is registered using its class type
	 * and an additional tag to differentiate it from other instances of the same type.
	 */
	public <T> void registerInstanceWithTag(@Nonnull T instance, @Nonnull String tag) {
		registerInstanceOfTypeWithTag(instance, (Class<T>) instance.getClass(), tag);
	}

	/**
	 * Returns true if an instance has been registered for the given type,
	 * method returns false if there is no instance registered.
	 */
	public <T> boolean hasDependency(@Nonnull Class<T> type) {
		return hasDependencyWithTag(type, null);
	}

	/**
	 * Returns true if an instance has been registered for the given type and tag,
	 * method returns false if there is no instance registered.
	 */
	public <T> boolean hasDependencyWithTag(@Nonnull Class<T> type, @Nullable String tag) {
		Binding<?> binding = new Binding(type, tag);
		return bindings.containsKey(binding);
	}

	/**
	 * Retrieve an instance that was previously registered with the ServiceLocator.
	 * The instance being requested determines the return value, so it is not necessary to cast the result to anything - for example:
	 * <p>
	 * FooBarService fooBarService = serviceLocator.getDependency(FooBarService.class);
	 */
	@Nonnull
	public <T> T getDependency(@Nonnull Class<T> type) {
		return getDependencyWithTag(type, null);
	}

	/**
	 * Retrieve an instance that was previously registered with the ServiceLocator.
	 * The instance being requested determines the return value, so it is not necessary to cast the result to anything - for example:
	 * <p>
	 * FooBarService fooBarService = serviceLocator.getDependency(FooBarService.class);
	 */
	/** The same lookup as getDependency, under the shorter name the Kotlin modules call. */
	@Nonnull
	public <T> T get(@Nonnull Class<T> type) {
		return getDependency(type);
	}

	@Nonnull
	public <T> T getDependencyWithTag(@Nonnull Class<T> type, @Nullable String tag) {
		Binding<?> binding = new Binding(type, tag);
		// A missing binding throws rather than returning null; callers that can cope without it
		// should check hasDependencyWithTag first.
		if (!bindings.containsKey(binding)) {
			throw new ServiceLocatorException("Could not find dependency registered"
				+ " with type " + type.getName() + " and tag " + (tag == null ? "null" : "'" + tag + "'") + ".");
		}

		// The cast is unchecked; registering through Class<T> is what keeps the stored instance
		// assignable to T.
		return (T) bindings.get(binding);
	}

}
