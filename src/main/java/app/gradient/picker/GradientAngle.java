/*
 * Names the seven angle values that gradient presets pass to GradientModel.
 */
package app.gradient.picker;

public enum GradientAngle {
    A_45,
    A_90,
    A_0,
    A_minus30,
    A_minus45,
    A_minus90,
    A_110
}
