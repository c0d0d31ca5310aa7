/*
 * Creates a shader program from the names in a new ProgramSpec, passing the color and alpha
 * attribute names in that order, and caches three uniform locations from it. The getters return
 * the same spec names and the same attribute array that were used for creation, and onAttach does
 * nothing.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class ProgramLayout extends ShaderProgram {

  private final ProgramSpec names;
  public final int firstLocation;
  public final int secondLocation;
  public final int thirdLocation;
  private final String[] attributeNames;

  ProgramLayout(GlContext context) {
    names = new ProgramSpec();
    attributeNames = new String[] {
        names.attributeNames.colorName,
        names.attributeNames.alphaName};
    program = context.createProgram(
        names.primaryName,
        names.secondaryName,
        attributeNames);
    // The locations map in reverse: firstLocation uses thirdName, and thirdLocation uses
    // firstName.
    firstLocation = context.getUniformLocation(
        program,
        names.varyingNames.thirdName);
    secondLocation = context.getUniformLocation(
        program,
        names.varyingNames.secondName);
    thirdLocation = context.getUniformLocation(
        program,
        names.varyingNames.firstName);
  }

  @Override
  protected final void onAttach(GlContext context, int programId) { }

  @Override
  public final String getPrimaryName() {
    return names.primaryName;
  }

  @Override
  public final String getSecondaryName() {
    return names.secondaryName;
  }

  @Override
  public final String[] getAttributeNames() {
    return attributeNames;
  }
}
