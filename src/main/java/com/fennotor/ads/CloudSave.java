/*
 * Saves a player's progress (level, coin, props, star list) to Firebase Realtime Database under
 * users/<id> and reads it back once, handing the result to the native layer through
 * FacebookPlugin.runNativeCallback. init sets the shared static userId and dataRef that setData
 * and getData both use, so it has to run first. getData reports code 10086 with a JSON-style
 * string when a save is found, and 10087 with an empty string when the save is missing or
 * incomplete or the read is cancelled.
 */
package com.fennotor.ads;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.Plugin.Facebook.FacebookPlugin;

public class CloudSave {
    public static String userId = "";
    public static DatabaseReference dataRef;
    public static void init(String uId){
        // Calling again with the same non-empty id keeps the current reference; any other id
        // rebuilds it.
        if(!userId.isEmpty() && userId.equals(uId))
            return;
        Log.i("---------init","init:"+uId);
        userId = uId;
        dataRef = FirebaseDatabase.getInstance().getReference("users").child(userId);
    }
    public static void setData(int level,int coin,String proplist,String starlist){
        Log.i("--------setData ","setData :  level: "+ level+" coin: "+coin+" prop: "+proplist);
        // With no user id set, nothing is written and the call returns quietly.
        if(userId.isEmpty()){
            return;
        }
        // Expects "name:value" pairs joined by commas, e.g. "prop1:3,prop2:0" writes
        // proplist/prop1 = "3" and proplist/prop2 = "0"; an empty list writes no props, and an
        // entry without a colon throws on props[1].
        String[] allprops = proplist.split(",");
        if(!proplist.isEmpty()) {
            for (int i = 0; i < allprops.length; ++i) {
                String[] props = allprops[i].split(":");
                dataRef.child("proplist").child(props[0]).setValue(props[1]);
            }
        }

        // Each setValue is a separate write, so level, coin and starlist are not updated
        // atomically with each other or with the props.
        dataRef.child("level").setValue(level);
        dataRef.child("coin").setValue(coin);
        dataRef.child("starlist").setValue(starlist);
    }
    public static void getData() {
    	ValueEventListener postListener = new ValueEventListener() {
    		@Override
    		public void onDataChange(DataSnapshot dataSnapshot) {
    			if (dataSnapshot.exists()) {
                    Log.i("--------getData ","yes!!!!!!!!");
                    // A save counts only if both level and proplist/outprop1 exist; anything else
                    // is reported as 10087.
                    if(dataSnapshot.child("level").exists()&&dataSnapshot.child("proplist").child("outprop1").exists()) {
                    int level = dataSnapshot.child("level").getValue(Integer.class);
                    int coin = dataSnapshot.child("coin").getValue(Integer.class);
                    
                    String outprop1 = dataSnapshot.child("proplist").child("outprop1").getValue(String.class);
                    String outprop2 = dataSnapshot.child("proplist").child("outprop2").getValue(String.class);
                    String outprop3 = dataSnapshot.child("proplist").child("outprop3").getValue(String.class);
                    String prop1 = dataSnapshot.child("proplist").child("prop1").getValue(String.class);
                    String prop2 = dataSnapshot.child("proplist").child("prop2").getValue(String.class);
                    String prop3 = dataSnapshot.child("proplist").child("prop3").getValue(String.class);
                     String starlist = dataSnapshot.child("starlist").getValue(String.class);

                    // Prop values go in unquoted and starlist quoted, e.g. level 5, coin 120,
                    // outprop1 "3" and starlist "1,2" give
                    // {"level":5,"coin":120,"proplist":{"outprop1":3,...},"starlist":"1,2"}; a
                    // missing prop appears as null.
                    String propStr = "{\"level\":"+level+",\"coin\":"+coin+",\"proplist\":{\"outprop1\":"+outprop1+",\"outprop2\":"+outprop2+",\"outprop3\":"+outprop3
                        +",\"prop1\":"+prop1+",\"prop2\": "+prop2+",\"prop3\": "+prop3+"},\"starlist\":\""+starlist+"\"}";
                    FacebookPlugin.runNativeCallback(10086,propStr);
                    }
                    else{
                        FacebookPlugin.runNativeCallback(10087, "");
                    }
                    
                } else {
                    FacebookPlugin.runNativeCallback(10087, "");
                    Log.i("--------buyGoods ","NO!!!!!!!!");
    			}
    		}
    
    		@Override
    		public void onCancelled(DatabaseError databaseError) {
    			FacebookPlugin.runNativeCallback(10087, "");
    			Log.i("--------buyGoods ","onCancelled : "+ databaseError.getMessage());
    		}
    	};
    	// The listener fires asynchronously after a single read and is then removed.
    	dataRef.addListenerForSingleValueEvent(postListener);
    }
}
