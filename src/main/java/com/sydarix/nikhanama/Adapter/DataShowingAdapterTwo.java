/*
 * Shows a list of DataModel records as RecyclerView rows and lets the user edit any one of seven
 * text fields in place. Each row has seven edit controls, and each one calls alertDialogueMethod
 * with a fixed key string, the record's noteId and the field's current value. That method opens a
 * dialog, checks the typed value, checks connectivity, shows the shared loading indicator and
 * calls the matching updateXValue method. Each update method sends an asynchronous Retrofit
 * request with the server key, the new value, the noteId and this adapter's serverId, then
 * dismisses the indicator and reports the outcome in a toast. A confirmed update calls onEvent(1)
 * on the SearchActivity given to the constructor, and the adapter itself never changes its list or
 * calls any notify method.
 */
package com.sydarix.nikhanama.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.LoadingProgressbar;
import com.sydarix.nikhanama.R;
import com.sydarix.nikhanama.SearchActivity;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.databinding.DataShowingBindingBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter whose rows display and edit DataModel records. All edit and network work
 * runs on the UI side through dialogs and Retrofit callbacks. Rows are refreshed only when the
 * owning screen replaces or reloads the data.
 */
public class DataShowingAdapterTwo extends RecyclerView.Adapter<DataShowingAdapterTwo.MyViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy. getItemCount and onBindViewHolder read it
     * directly, so any change the caller makes shows up only after the RecyclerView is told to
     * rebind.
     */
    List<DataModel> list;
    /**
     * Used for dialogs, toasts, the inflater service and the connectivity check. It must be an
     * Activity, because every edit branch casts it to Activity before showing the loading
     * indicator, and any other Context type would throw ClassCastException at that cast.
     */
    Context context;
    /**
     * The constructor replaces this with the caller's SearchActivity. That instance is the one
     * whose onEvent(1) runs after the server confirms an update.
     */
    SearchActivity activity = new SearchActivity();
    /**
     * One indicator per adapter, shared by all rows and all seven update paths. It is shown just
     * before a request is sent, and each response branch and onFailure dismisses it.
     */
    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
    /**
     * Passed unchanged as the last argument of every update request, so all edits from this
     * adapter go to the same server-side target.
     */
    String serverId;

    /**
     * Stores the four arguments as given, with no null checks. A null list fails at the first
     * getItemCount, and a non-Activity context fails at the first accepted edit.
     */
    public DataShowingAdapterTwo(List<DataModel> modelList, Context context, SearchActivity activity, String serverId) {
        this.list = modelList;
        this.context = context;
        this.activity = activity;
        this.serverId = serverId;
    }

    /**
     * Callback contract with a single int argument. The update callbacks in this class call
     * onEvent on the SearchActivity field with the constant 1, not with a row position.
     */
    public interface EventListener {
        void onEvent(int position);
    }

    /**
     * Inflates one row through view binding with attachToParent false, because RecyclerView
     * attaches the returned view itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataShowingBindingBinding binding = DataShowingBindingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Runs for every row that becomes visible, including recycled ones. Because the seven
     * listeners are set again each time, they replace those left over from the previous record, so
     * a tap always acts on this position's record.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured by all seven lambdas below. Each tap therefore uses the noteId and field values
        // this record had when it was bound, not values fetched at tap time.
        DataModel mainData = list.get(position);
        // The arguments must stay in bind's parameter order: n, f, vi, d, y, v, p, then regDay,
        // regMonth, regYear. All ten are Strings, so swapping two of them still compiles and
        // silently puts text under the wrong label.
        holder.bind(mainData.getN(), mainData.getF(), mainData.getVi(), mainData.getD(), mainData.getY(), mainData.getV(), mainData.getP(), mainData.getReg_day(), mainData.getReg_month(), mainData.getReg_year());
        // Each key string must exactly match one branch in alertDialogueMethod, or the tap opens
        // nothing. The current value goes along so the dialog can reject an unchanged entry. For
        // example, tapping editY on a record whose Y is "42" calls alertDialogueMethod("editY",
        // noteId, "42").
        holder.binding.editN.setOnClickListener(view -> {
            alertDialogueMethod("editN", mainData.getNoteId(), mainData.getN());
        });
        holder.binding.editF.setOnClickListener(view -> {
            alertDialogueMethod("editF", mainData.getNoteId(), mainData.getF());
        });
        holder.binding.editVi.setOnClickListener(view -> {
            alertDialogueMethod("editVi", mainData.getNoteId(), mainData.getVi());
        });
        holder.binding.editD.setOnClickListener(view -> {
            alertDialogueMethod("editD", mainData.getNoteId(), mainData.getD());
        });
        holder.binding.editY.setOnClickListener(view -> {
            alertDialogueMethod("editY", mainData.getNoteId(), mainData.getY());
        });
        holder.binding.editV.setOnClickListener(view -> {
            alertDialogueMethod("editV", mainData.getNoteId(), mainData.getV());
        });
        holder.binding.editP.setOnClickListener(view -> {
            alertDialogueMethod("editP", mainData.getNoteId(), mainData.getP());
        });
    }

    /**
     * Row count is simply the size of the held list, so an empty list shows no rows and never
     * calls onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the generated binding so bind and the adapter's listeners can reach views by field
     * instead of calling findViewById on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final DataShowingBindingBinding binding;

        public MyViewHolder(DataShowingBindingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each of the seven labels is a fixed escaped prefix joined with the raw value. Java
         * string concatenation turns a null value into the text "null" instead of throwing. No
         * trimming, formatting or validation is done here.
         */
        public void bind(String n, String f, String vi, String d, String y, String v, String p, String regDay, String regMonth, String regYear) {
            binding.N.setText("\u09ae\u09c7\u09df\u09c7\u09b0 \u09a8\u09be\u09ae: " + n);
            binding.F.setText("\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae: " + f);
            binding.Vi.setText("\u0997\u09cd\u09b0\u09be\u09ae: " + vi);
            binding.D.setText("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0: " + d);
            binding.Y.setText("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2: " + y);
            binding.V.setText("\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0: " + v);
            binding.P.setText("\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0: " + p);
            // The three date parts are joined with slashes exactly as received, with no padding or
            // checks. For example, parts "a", "b" and "c" give "Added Day: a/b/c".
            binding.Date.setText("Added Day: " + regDay + "/" + regMonth + "/" + regYear);
        }
    }

    /**
     * Picks one of seven branches by exact key match, and an unknown key does nothing. All
     * branches build the same dialog from the same layout and differ only in title, hint and error
     * text, and in which update method they call; editY also switches the input to numbers. noteId
     * and key_value are captured by the Change button's listener.
     */
    private void alertDialogueMethod(String key, String noteId, String key_value) {
        if (key.equals("editN")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            // The positive button gets a null listener here and its real listener is attached
            // after show(). A listener attached that way does not close the dialog automatically,
            // so the dialog stays open when validation fails and closes only through the explicit
            // dismiss below.
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            // The inflater comes from the adapter's context instead of the parent view, because
            // the dialog content is not part of any RecyclerView row.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root because the dialog supplies its own container. The custom
            // view's EditText is looked up next, before the dialog is shown.
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            // show() must come before getButton. The dialog's buttons exist only once it has been
            // created, so getButton called on an unshown dialog returns null and the
            // setOnClickListener call would fail.
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // Leading and trailing whitespace is removed first. An entry of "  abc  " is
                // handled as "abc", and an entry of only spaces counts as empty.
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    // Focus and an error marker go on the field and the handler returns, so the
                    // dialog stays open for another try.
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    // The comparison uses String.equals, so it is case-sensitive and checks the
                    // trimmed entry against the untrimmed stored value. A stored "abc " and an
                    // entry of "abc" count as different and the request is sent. A null stored
                    // value never matches, so any non-empty entry passes.
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                // Connectivity is checked at the moment Change is tapped, not when the dialog
                // opened. When offline, the dialog stays open with the typed text, so the user can
                // reconnect and tap Change again.
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    // The order matters: close the edit dialog, show the loading indicator, then
                    // send the request. The indicator has to be up before the request is enqueued
                    // so the callback's dismissDialog has something to close.
                    dialog.dismiss();
                    // The cast is the reason the adapter's context must be an Activity.
                    loadingProgressbar.showDialog((Activity) context);
                    updateNValue(noteId, newName);
                } else {
                    // Only a toast is shown here. Nothing is sent, and the loading indicator is
                    // never shown on this path.
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editF")) {
            // Same flow as the editN branch, with this field's title, hint and error text, ending
            // in updateFValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateFValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editVi")) {
            // Same flow as the editN branch, with this field's title, hint and error text, ending
            // in updateViValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateViValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editD")) {
            // Same flow as the editN branch, with this field's title, hint and error text, ending
            // in updateDValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateDValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editY")) {
            // Same flow as the editN branch, except the input is limited to numbers, ending in
            // updateYValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            // TYPE_CLASS_NUMBER with no signed or decimal flag brings up a digits-only keyboard.
            // Only the empty and same-value checks follow, so any non-empty digit string of any
            // length goes to updateYValue as text.
            setProfileName.setInputType(InputType.TYPE_CLASS_NUMBER);
            setProfileName.setHint("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateYValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editV")) {
            // Same flow as the editN branch, with this field's title, hint and error text, ending
            // in updateVValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateVValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (key.equals("editP")) {
            // Same flow as the editN branch, with this field's title, hint and error text, ending
            // in updatePValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(customLayout);
            EditText setProfileName = customLayout.findViewById(R.id.edit_Text_updateProfile);
            setProfileName.setHint("\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8");
            AlertDialog dialog = builder.show();
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                String newName = setProfileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    setProfileName.requestFocus();
                    setProfileName.setError("\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // Check the new value equal to old value or not
                if (newName.equals(key_value)) {
                    setProfileName.requestFocus();
                    setProfileName.setError("Same Input");
                    return;
                }
                boolean isOnline = NetworkUtils.isInternetConnected(context);
                if (isOnline) {
                    dialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updatePValue(noteId, newName);
                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends the new N value for one record and turns the server's answer into UI feedback. It is
     * called only from the editN branch, after validation and after the loading indicator is
     * shown. The request is asynchronous and this method returns at once, so the work after the
     * update happens in the callback.
     */
    private void updateNValue(String noteId, String newValue) {
        // A new DataModel is created only to read getServerKey(). The key is then sent as the
        // first request argument.
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        // Retrofit arguments are positional: key, new value, noteId, serverId. Their order here
        // must match the parameter order of updateN in the API interface, because all four are
        // Strings and a mismatch would still compile. enqueue runs the call in the background.
        HttpClient.getInstance().getApi().updateN(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    // On Android, Retrofit delivers enqueue callbacks on the main thread by
                    // default, which is why this code can dismiss the indicator and show toasts
                    // directly.
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        // isSuccessful covers HTTP status codes 200 to 299 only. Any other status
                        // goes to the else branch with a generic server message, even if the body
                        // carries data.
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            // A null body, for example from a 204 or an unparseable empty
                            // response, and an empty list both count as a failed update. The
                            // indicator is closed and the method returns before the loop.
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Every element of the response is handled on its own. A one-element
                            // list with isUpdated "true" closes the indicator, calls onEvent(1)
                            // and shows the success toast. The list [true, false] calls onEvent
                            // once and shows a success toast and then a failure toast.
                            for (DataModel mainData: list) {
                                // A missing or empty isUpdated flag counts as failure for that
                                // element. continue moves on to the next element instead of ending
                                // the loop.
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                // Only the exact lowercase text "true" counts as success. Values
                                // such as "True", "1" or "yes" take the failure branch.
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    // onEvent(1) runs after the indicator is dismissed and before
                                    // the success toast. It is the only signal the owning
                                    // SearchActivity gets that a stored value changed.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Non-2xx response: the indicator is closed and a generic server
                            // message is shown. The response body is not examined.
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Retrofit calls this for transport errors and for exceptions while building
                    // or converting the call, not for HTTP error statuses. The indicator is closed
                    // so the screen does not stay blocked.
                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateF call and
     * with this field's toast texts. It is called only from the editF branch.
     */
    private void updateFValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        // Same positional order as the other update calls: key, new value, noteId, serverId.
        HttpClient.getInstance().getApi().updateF(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                // As in every update method, only the exact text "true" counts as
                                // success and triggers onEvent(1).
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u09be\u09ac\u09be\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateVi call and
     * with this field's toast texts. It is called only from the editVi branch.
     */
    private void updateViValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        HttpClient.getInstance().getApi().updateVi(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            // A null or empty body counts as a failed update, the same rule the
                            // other update methods follow.
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u0997\u09cd\u09b0\u09be\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateD call and
     * with this field's toast texts. It is called only from the editD branch.
     */
    private void updateDValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        HttpClient.getInstance().getApi().updateD(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                // Each element with isUpdated exactly "true" calls onEvent(1)
                                // once, so a response with several such elements calls it several
                                // times.
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateY call. The
     * value was typed on a number keyboard but is still sent as a String.
     */
    private void updateYValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        // newValue is the trimmed digit text from the editY dialog, passed unchanged in the second
        // position.
        HttpClient.getInstance().getApi().updateY(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateV call and
     * with this field's toast texts. It is called only from the editV branch.
     */
    private void updateVValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        HttpClient.getInstance().getApi().updateV(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                // Case-sensitive check for the literal "true", the same as the
                                // other update methods.
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and response handling as updateNValue, but through the API's updateP call and
     * with this field's toast texts. It is called only from the editP branch.
     */
    private void updatePValue(String noteId, String newValue) {
        DataModel dataModel = new DataModel();
        String key = dataModel.getServerKey();
        HttpClient.getInstance().getApi().updateP(key, newValue, noteId, serverId)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        // A non-2xx status skips the body and goes to the else branch with the
                        // generic server message.
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            if (list == null || list.isEmpty()) {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (DataModel mainData: list) {
                                if (mainData.getIsUpdated() == null || mainData.getIsUpdated().isEmpty()) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                    continue;
                                }
                                if (mainData.getIsUpdated().equals("true")) {
                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);
                                    Toast.makeText(context, "\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "\u09aa\u09be\u09a4\u09be \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Transport or conversion failure: the indicator is closed and a generic retry
                    // message is shown, as in every update method.
                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
