/*
 * Marker implementation of TransferData with no fields or methods of its own.
 */
package unnamed;

public final class EmptyHandler implements TransferData
{
}
