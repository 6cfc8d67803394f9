// Stand-in for Minecraft 1.14.4, which no registry here serves: named values, numbers and nested tags, kept in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean func_74764_b(final String key) {
        return values.containsKey(key);
    }

    /** contains(key, type): type 10 is a compound, 99 any number. */
    public boolean func_150297_b(final String key, final int type) {
        // Any type id other than 10 or 99 gives false here, whereas Minecraft checks each tag's
        // own id.
        final Object value = values.get(key);
        return type == 10 ? value instanceof CompoundNBT : type == 99 && value instanceof Number;
    }

    /** getCompound: the stored one, else a new empty one that is not stored. */
    public CompoundNBT func_74775_l(final String key) {
        final Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public void func_218657_a(final String key, final INBT tag) {
        values.put(key, tag);
    }

    public void func_74780_a(final String key, final double value) {
        values.put(key, value);
    }

    public void func_74776_a(final String key, final float value) {
        values.put(key, value);
    }

    public void func_74768_a(final String key, final int value) {
        values.put(key, value);
    }

    public void func_74778_a(final String key, final String value) {
        values.put(key, new StringNBT(value));
    }

    public void func_74774_a(final String key, final byte value) {
        values.put(key, value);
    }

    private Number number(final String key) {
        final Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public double func_74769_h(final String key) {
        return number(key).doubleValue();
    }

    public float func_74760_g(final String key) {
        return number(key).floatValue();
    }

    public int func_74762_e(final String key) {
        return number(key).intValue();
    }

    public void func_82580_o(final String key) {
        values.remove(key);
    }

    public Set<String> func_150296_c() {
        return values.keySet();
    }

    /**
     * Numbers print with no type suffix, unlike Minecraft, which writes 1b for a byte or 1.5d for
     * a double.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder("{");
        values.forEach((key, value) -> buf.append(buf.length() > 1 ? "," : "").append(key).append(':').append(value));
        return buf.append('}').toString();
    }
}
