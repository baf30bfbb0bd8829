/*
 * List entry holding one string, always of type 0, with equality based on that string.
 */
package app.cpr;

public final class TextItem extends ListItem {
   public String text;

   public TextItem() {
   }

   public TextItem(String text) {
      this.text = text;
   }

   @Override
   public final int getType() {
      return 0;
   }

   /**
    * equals and hashCode call methods on text, so an item made with the no-arg constructor needs
    * text assigned first. Two items with equal text are equal and hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextItem)) {
         return false;
      } else {
         TextItem item = (TextItem)other;
         if (item.getType() != this.getType()) {
            return false;
         } else if (!this.text.equals(item.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode() + (this.getType() * 31);
   }

   @Override
   public final String toString() {
      return "Text(type=" + this.getType() + ", showText=" + this.text + ")";
   }
}
