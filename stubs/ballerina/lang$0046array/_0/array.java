// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Functions of lang.array.
 */
public class array {
    private static final Type ITERATOR_TYPE = new BObjectType("ArrayIterator");

    private array() {
    }

    /**
     * An iterator over the array: each call of its next method gives a {value: element} record,
     * then nil. The arguments of next are ignored.
     */
    public static BObject iterator(Strand strand, ArrayValue arr) {
        return new ArrayIterator(arr);
    }

    private static final class ArrayIterator extends AbstractObjectValue {
        private static final BString VALUE = StringUtils.fromString("value");
        private final ArrayValue arr;
        private final Type recordType;
        private int index;

        ArrayIterator(ArrayValue arr) {
            super(ITERATOR_TYPE);
            this.arr = arr;
            Type elementType = ((BArrayType) arr.getType()).getElementType();
            this.recordType = new BRecordType("record {| " + elementType.getName() + " value; |}", true, null,
                    new BField("value", elementType, false));
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            if (!"next".equals(funcName)) {
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
            }
            if (index >= arr.size()) {
                return null;
            }
            MapValueImpl<BString, Object> record = new MapValueImpl<>(recordType);
            record.put(VALUE, arr.get(index++));
            return record;
        }

        @Override
        public Object get(BString fieldName) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
