package app.barcode;

/** The unused argument of the message builders' constructors. */
public abstract class BuilderToken {}
