// Stand-in for compose-ui's marker interface of transfer data (clip or drag content).
package unnamed;

public interface TransferData {
}
