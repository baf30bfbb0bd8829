package app.permission;

import android.content.Intent;

import collections.CollectionSizes;
import collections.EmptyMapHolder;
import collections.MapBuilders;

import common.ContractBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import result.ResultData;

import values.ValuePair;

/**
 * Result parser chosen by kind: 0 turns a permission request result into a map from permission
 * name to granted flag; any other kind wraps the raw intent and result code.
 */
public final class MultiplePermissionsContract extends ContractBase {

    public final int kind;

    public MultiplePermissionsContract(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (kind) {
            case 0:
                Map map = EmptyMapHolder.INSTANCE;
                // Any result code other than -1 (Activity.RESULT_OK), or a missing intent, gives
                // the shared empty map instead of null.
                if (resultCode != -1 || intent == null) {
                    return map;
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra == null || stringArrayExtra == null) {
                    return map;
                }
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i2 : intArrayExtra) {
                    // A grant result of 0 (PackageManager.PERMISSION_GRANTED) maps to true; any
                    // other value maps to false.
                    arrayList.add(Boolean.valueOf(i2 == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                // Null permission names are dropped before the names are paired with results.
                for (String str : stringArrayExtra) {
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                ArrayList arrayList3 = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(arrayList2, 10), CollectionSizes.sizeOrDefault(arrayList, 10)));
                // Pairing stops at the shorter list and ignores the extras. For example, 3 names
                // and 2 results give 2 entries.
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new ValuePair(it.next(), it2.next()));
                }
                return MapBuilders.toMap(arrayList3);
            case 1:
                return new ResultData(intent, resultCode);
            default:
                return new ResultData(intent, resultCode);
        }
    }
}
