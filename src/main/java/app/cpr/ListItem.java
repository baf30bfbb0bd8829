/*
 * Base type for list entries, each reporting an integer kind through getType.
 */
package app.cpr;

public abstract class ListItem {
   public abstract int getType();
}
