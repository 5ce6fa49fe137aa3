/*
 * Two-value enumeration distinguishing width from height.
 */
package unnamed;

public enum Dimension
{
    Width, Height;
}
