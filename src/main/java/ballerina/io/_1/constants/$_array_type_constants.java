/*
 * Holds the module's shared array type descriptors and builds them in two phases. $array_type_init
 * creates all twelve BArrayType objects, giving $arrayType0, 1, 2 and 9 their element types at
 * once and leaving the rest without one. $populate_array_types then sets the element types of the
 * other eight from union, typeref and object types kept in other constant classes.
 * $array_type_init has to run first, because each populate step calls setElementType on a field
 * that is null until then.
 */
package ballerina.io._1.constants;

import ballerina.io._1.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;

public class $_array_type_constants {
    private $_array_type_constants() {
    }
    public static BArrayType $arrayType0;
    public static BArrayType $arrayType1;
    public static BArrayType $arrayType2;
    public static BArrayType $arrayType3;
    public static BArrayType $arrayType4;
    public static BArrayType $arrayType5;
    public static BArrayType $arrayType6;
    public static BArrayType $arrayType7;
    public static BArrayType $arrayType8;
    public static BArrayType $arrayType9;
    public static BArrayType $arrayType10;
    public static BArrayType $arrayType11;
    public static void $array_type_init() {
        $arrayType0 = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        $arrayType1 = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true, 6);
        $arrayType2 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        // Element types of the following arrays are set later by $populate_array_types
        $arrayType3 = new BArrayType(6, -1, false, false);
        $arrayType4 = new BArrayType(0, -1, false, false);
        $arrayType5 = new BArrayType(6, -1, false, true);
        $arrayType6 = new BArrayType(6, -1, false, true);
        $arrayType7 = new BArrayType(1, -1, false, true);
        $arrayType8 = new BArrayType(7, -1, false, true);
        $arrayType9 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, true, 6);
        $arrayType10 = new BArrayType(1, -1, false, true);
        $arrayType11 = new BArrayType(1, -1, false, true);
    }
    static void populateArrayType3() {
        $arrayType3.setElementType($_union_type_constants.$unionType19, 1, false);
    }
    static void populateArrayType4() {
        $arrayType4.setElementType($_init.$type$PrintableClassImpl, 1, false);
    }
    static void populateArrayType5() {
        // $arrayType5 takes $arrayType2, the string array built in $array_type_init, as its
        // element type, so it describes arrays of string arrays; that field is complete by now, so
        // this step needs no other class to be ready.
        $arrayType5.setElementType($arrayType2, 2, false);
    }
    static void populateArrayType6() {
        $arrayType6.setElementType(new BMapType(PredefinedTypes.TYPE_ANYDATA, false), 1, false);
    }
    static void populateArrayType7() {
        // The element type is read from the lang.array module's typeref constants, so that class's
        // field must already be set when this runs.
        $arrayType7.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$Type, 1, false);
    }
    static void populateArrayType8() {
        $arrayType8.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$AnydataType, 1, false);
    }
    static void populateArrayType10() {
        // $arrayType10 and $arrayType11 are built with the same arguments and get the same
        // Printable typeref element type, yet they stay two distinct objects.
        $arrayType10.setElementType($_typeref_type_constants.$typeRefType$Printable, 1, false);
    }
    static void populateArrayType11() {
        $arrayType11.setElementType($_typeref_type_constants.$typeRefType$Printable, 1, false);
    }
    /**
     * $arrayType9 has no populate step because it already got a string element type in
     * $array_type_init.
     */
    public static void $populate_array_types() {
        populateArrayType3();
        populateArrayType4();
        populateArrayType5();
        populateArrayType6();
        populateArrayType7();
        populateArrayType8();
        populateArrayType10();
        populateArrayType11();
    }
}
