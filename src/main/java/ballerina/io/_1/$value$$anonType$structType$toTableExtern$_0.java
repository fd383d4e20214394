/*
 * Implements a map value whose key operations cast each key to BString before delegating to
 * MapValueImpl, so a key of any other type fails with a ClassCastException before it reaches the
 * parent. The views from entrySet, values and getKeys are fresh copies in the parent's iteration
 * order, clear always throws, and remove checks the freeze status first. The static init routine
 * runs as a resumable state machine on a Strand and produces a null result, and $init is its
 * public entry and discards that result.
 */
package ballerina.io._1;

import ballerina.io._1.frames.$frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$$anonType$structType$toTableExtern$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    @Override
    public V get(Object obj) {
        // keys must be BString values
        ((BString) obj).getValue();
        return super.get(obj);
    }

    @Override
    protected V putValue(K bstring, V value) {
        ((BString) bstring).getValue();
        return super.putValue(bstring, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Copying into a new LinkedHashSet keeps the parent's iteration order, and adding or
        // removing entries in the returned set leaves this map unchanged.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object obj) {
        ((BString) obj).getValue();
        return super.containsKey(obj);
    }

    @Override
    public Collection<V> values() {
        // Like entrySet, this returns a copy in a new ArrayList, so adding or removing list
        // elements does not reach the map.
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        return super.size() + 0;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check runs before super.remove, so when it throws for a frozen map nothing
        // has been removed.
        super.validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], so the cast to K[] holds only for BString keys,
        // and any other key type would raise ArrayStoreException. An empty map yields a
        // zero-length array.
        K[] arr = (K[]) keys.toArray(new BString[keys.size()]);
        return arr;
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$$anonType$structType$toTableExtern$_0(TypedescValue type) {
        super(type);
    }
    public $value$$anonType$structType$toTableExtern$_0(Type type) {
        super(type);
    }
    /**
     * Runs on the caller's Strand. A fresh call takes the next invocation number, while a resumed
     * call pops its saved frame and restores result, self and state. State 0 sets result to null
     * and falls through to the break, so a normal call returns null after one pass.
     */
    public static Object $anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        boolean yield = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if(strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex--;
            $frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062 popFrame =
                    ($frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062) strand.frames.pop();
            result = popFrame._1;
            self = popFrame.$__self;
            state = popFrame.state;
            functionInvocation = popFrame.functionInvocation;
        }
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs once. The default branch saves a frame and continues, but yield is already
        // false, so the loop ends and result is returned.
        while(yield) {
            yield = false;
            switch (state)
            { 
                case 0:
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    // suspended: save the frame so the call can be resumed
                    $frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062 pushFrame =
                            new $frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062();
                    pushFrame._1 = result;
                    pushFrame.$__self = self;
                    pushFrame.state = state;
                    pushFrame.functionInvocation = functionInvocation;
                    pushFrame.yieldLocation = yieldLocation;
                    pushFrame.yieldStatus = yieldStatus;
                    strand.frames.push(pushFrame);
                    strand.resumeIndex++;
                    continue;
            }
            break;
        }
        return result;
    }
    public static void $init(Strand strand, MapValue self) {
        // The init routine's result is always null here and is discarded.
        $anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062(strand, self);
    }
}
