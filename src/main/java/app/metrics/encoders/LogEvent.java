/*
 * Holds the eleven fields of an EventBuilder, copied by reference at construction into public
 * final fields that are also exposed through getters.
 */
package app.metrics.encoders;

/** The system info of a vision event, built by {@link EventBuilder}. */
public final class LogEvent {
  /**
   * The fields are boxed types, so each one is null wherever the builder's matching field was
   * null.
   */
  public final Integer count;
  public final String tag;
  /**
   * The list object is shared with the builder, not copied.
   */
  public final ImmutableList items;
  public final Boolean logged;
  public final Boolean cacheable;
  public final Boolean enabled;
  public final Integer rank;
  public final String name;
  public final String displayName;
  public final String category;
  public final String label;

  /**
   * Copies each builder field once, so later reassignments of the builder's fields do not reach
   * this event.
   */
  public LogEvent(EventBuilder builder, PlaceholderBaseP1 marker) {
    this.count = builder.count;
    this.tag = builder.tag;
    this.items = builder.items;
    this.logged = builder.logged;
    this.cacheable = builder.cacheable;
    this.enabled = builder.enabled;
    this.rank = builder.rank;
    this.name = builder.name;
    this.displayName = builder.displayName;
    this.category = builder.category;
    this.label = builder.label;
  }

  public final Integer getCount() {
    return count;
  }

  public final String getTag() {
    return tag;
  }

  public final ImmutableList getItems() {
    return items;
  }

  public final Boolean getLogged() {
    return logged;
  }

  public final Boolean getCacheable() {
    return cacheable;
  }

  public final Boolean getEnabled() {
    return enabled;
  }

  public final Integer getRank() {
    return rank;
  }

  public final String getName() {
    return name;
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final String getCategory() {
    return category;
  }

  public final String getLabel() {
    return label;
  }
}
