// Stand-in for androidx.activity's EdgeToEdge base implementation (internal there), which DisplayCutoutWindowHelper extends.
package unnamed;

public abstract class WindowHelperBase {
}
