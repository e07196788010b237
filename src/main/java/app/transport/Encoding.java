/*
 * Value object naming a payload encoding. Two instances are equal when their names are equal, and
 * a null name is refused at construction.
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
        // Checked at runtime because the NonNull annotation alone does not stop a null argument.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Encoding)) {
            return false;
        } else {
            Encoding encoding = (Encoding)object;
            return this.name.equals(encoding.name);
        }
    }

    @Override
    public int hashCode() {
        // Xor with 1000003 shifts the name's hash. For example, an empty name, whose String hash
        // is 0, gives 1000003.
        return this.name.hashCode() ^ 1000003;
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
