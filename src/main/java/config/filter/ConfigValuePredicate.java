package config.filter;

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
        // DefaultConfigProperties' getMap keeps key=value pairs that split in two (a private lambda there).
        return ((List) obj).size() == 2;
      default:
        // filterBlanksAndNulls' private lambda: keeps non-empty strings.
        return !((String) obj).isEmpty();
    }
  }
}
