// Stand-in for the selected item of PickerState (MultiCaseFunction kind 21): an id, and a value for the preset and custom kinds.
package unnamed;

public interface SelectionItem {
    int getId();
}
