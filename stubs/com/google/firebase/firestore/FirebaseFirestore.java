// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served):
// documents are kept in memory, each under its path ("locations/Paris/numbers/+33…").
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** The stored documents by path; guarded by itself. */
    public final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
