package unnamed;

public final class Settings {

    public final int[] slots = new int[10];
    public int presentMask;

    /**
     * Bit 16 marks slot 4. Without it the method returns 65535.
     */
    public final int getSlotValue() {
        return (this.presentMask & 16) != 0 ? this.slots[4] : 65535;
    }

    /**
     * Out-of-range indexes are ignored silently.
     */
    public final void setSlot(int index, int value) {
        if (index < 0 || index >= this.slots.length) return;
        this.presentMask |= 1 << index;
        this.slots[index] = value;
    }
}
