package config.filter;

import io.opentelemetry.sdk.autoconfigure.spi.internal.DefaultConfigProperties;

import java.util.List;
import java.util.function.Predicate;

/** This class enumerates predicates (Boolean-valued functions) of one argument. */
public final class ConfigValuePredicate implements Predicate {
  public final int caseId;

  public ConfigValuePredicate(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final boolean test(Object obj) {
    // Case 0 needs a List argument and every other caseId a String; any other argument type throws
    // ClassCastException.
    switch (caseId) {
      case 0:
        return DefaultConfigProperties.g((List) obj);
      default:
        return DefaultConfigProperties.j((String) obj);
    }
  }
}
