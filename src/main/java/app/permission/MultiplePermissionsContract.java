/*
 * Result parser whose behavior depends on kind. Kind 0 turns a multiple-permission request result
 * into a map from each permission name to whether it was granted. Every other kind wraps the
 * intent and result code unchanged in a ResultData.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;

import collections.EmptyMapHolder;

import common.ContractBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import result.ResultData;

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
                Map emptyMap = EmptyMapHolder.INSTANCE;
                // A result other than RESULT_OK or a missing intent yields the shared empty map.
                // Missing name or grant arrays below do the same.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return emptyMap;
                }
                String[] permissionNames = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
                int[] grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
                if (grantResults == null || permissionNames == null) {
                    return emptyMap;
                }
                // Each grant result becomes true only for PERMISSION_GRANTED; any other value
                // becomes false.
                ArrayList grantedFlags = new ArrayList(grantResults.length);
                for (int grantResult : grantResults) {
                    grantedFlags.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                }
                ArrayList permissions = new ArrayList();
                // Null names are dropped before pairing.
                for (String permission : permissionNames) {
                    if (permission != null) {
                        permissions.add(permission);
                    }
                }
                Iterator permissionIterator = permissions.iterator();
                Iterator grantedIterator = grantedFlags.iterator();
                // Pairs are zipped in order and stop at the shorter list, so the capacity is the
                // smaller size. Example: names [A, B] with results [GRANTED, DENIED] give {A=true,
                // B=false}, and three names with two results give two entries.
                ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(grantedFlags, 10)));
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    pairs.add(new Pair(permissionIterator.next(), grantedIterator.next()));
                }
                // If a name repeats, toMap keeps the last pair for it.
                return MapsKt.toMap(pairs);
            case 1:
                return new ResultData(intent, resultCode);
            default:
                return new ResultData(intent, resultCode);
        }
    }
}
