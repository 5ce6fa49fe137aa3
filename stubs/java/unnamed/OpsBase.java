// Stand-in for compose-runtime's OperationsDebugStringFormattable: the base of an operation list (Operations).
package unnamed;

public abstract class OpsBase {
}
