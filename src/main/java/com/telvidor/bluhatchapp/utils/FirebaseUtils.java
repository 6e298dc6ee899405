/*
 * Reads and writes report-last-generated records under BluHatchDealer/ReportLastGenerated/<current
 * business id> in Firebase Realtime Database. initializeFirebaseDB must run first, because every
 * other method builds its path from databaseReference. Each method reassigns the shared static
 * dbChildRef. fetchData keeps a listener attached and reports each change through ResultListener.
 * saveData adds a record under a push-generated key, and updateData rewrites the date field of the
 * child whose key matches.
 */
package com.telvidor.bluhatchapp.utils;

import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.UUID;

public class FirebaseUtils {
    public static FirebaseDatabase firebaseDatabase;
    public static DatabaseReference databaseReference;
    public static DatabaseReference dbChildRef;

    public static void initializeFirebaseDB() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("BluHatchDealer");
    }

    public static void fetchData(final ResultListener listener){

        LogArsenal.debugLog("CheckingFirebase===>Coming into fetch data");
        dbChildRef = databaseReference.child("ReportLastGenerated").child(LocalDataStore.currentBusinessId());
        // addValueEventListener fires once with the current data and again on every later change,
        // so getResult can run many times; the listener is never removed here, and a cancellation
        // is only logged without telling the caller.
        dbChildRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                LogArsenal.debugLog("CheckingFirebase===> "+snapshot);
                listener.getResult(true,snapshot);

            }

            @Override
            public void onCancelled(DatabaseError error) {

                LogArsenal.debugLog("Error: "+error.getMessage());

            }
        });

    }

    public static void saveData(LastGenerated item, String key){
        String newKey = UUID.randomUUID().toString();
        // push() creates a child under a new unique key; neither the UUID in newKey nor the key
        // parameter affects where the item is stored.
        dbChildRef = databaseReference.child("ReportLastGenerated").child(LocalDataStore.currentBusinessId()).push();
        final DatabaseReference pushedRef = dbChildRef;
        // The value is written from inside a one-time listener on the same node.
        pushedRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                pushedRef.setValue(item);
                LogArsenal.debugLog("Data Save Successful");

            }

            @Override
            public void onCancelled(DatabaseError error) {

                LogArsenal.debugLog("Error: "+error.getMessage());

            }
        });
    }

    public static void updateData(final LastGenerated item, final String currentKey, final Listener listener){
        dbChildRef = databaseReference.child("ReportLastGenerated").child(LocalDataStore.currentBusinessId());

        LogArsenal.debugLog("CurrentKeyComing===> "+currentKey);
        // The callback reads the static dbChildRef when it fires, so its write lands under
        // whatever node the most recent call assigned.
        dbChildRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                LogArsenal.debugLog("OnDataChangeSnap===> "+snapshot);
                if (snapshot.exists()) {
                    for (DataSnapshot childSnapshot : snapshot.getChildren()) {
                        String key=childSnapshot.getKey();
                        if(key!=null) {
                            // Keys match ignoring case, and success() runs once for each matching
                            // child; if the node is missing or no key matches, neither success()
                            // nor fail() is called.
                            if (key.equalsIgnoreCase(currentKey)) {
                                //Record Found
                                dbChildRef.child(key).child("reportLastGeneratedDate").setValue(item.getReportLastGeneratedDate());
                                listener.success();
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.fail();
            }
        });
    }
}
