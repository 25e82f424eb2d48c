/*
 * Shows a list of records in a RecyclerView, one card per DataModel with seven labelled fields and
 * an added date, and lets the user edit one field at a time through a dialog that sends the change
 * to a server. onBindViewHolder fills a card and wires each field's edit button to
 * alertDialogueMethod with a field key, the record's note id and its current value. The dialog
 * checks the trimmed input and the connection, shows the shared loading progress dialog, and calls
 * the matching updateXValue method. That method enqueues a Retrofit call carrying the server key,
 * the new value, the note id and serverId. Every response path dismisses the progress dialog and
 * shows a toast, and a confirmed update notifies the owning activity through onEvent(1).
 */
package com.sydarix.nikhanama.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.LoadingProgressbar;
import com.sydarix.nikhanama.R;
import com.sydarix.nikhanama.ShowAllData;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.databinding.DataShowingBindingBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter that binds DataModel rows and also runs the edit-and-update flow for them. Its fields
 * are shared by every view holder, every dialog and every pending network callback.
 */
public class DataShowingAdapter extends RecyclerView.Adapter<DataShowingAdapter.MyViewHolder> {

    /**
     * Used to build dialogs, inflate the dialog layout, check connectivity and show toasts. It is
     * cast to Activity before the progress dialog is shown, so it must be an Activity instance.
     */
    Context context;
    /**
     * Backing rows, read by position in onBindViewHolder and by size in getItemCount. The adapter
     * never modifies this list itself, so whoever owns it must notify the adapter after changing
     * it.
     */
    List<DataModel> list;
    /**
     * A single progress dialog shared by all edits. Each Change handler shows it, and every branch
     * of every update callback dismisses it, so it stays on screen until one of those callbacks
     * runs.
     */
    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
    /**
     * Receives onEvent(1) after the server confirms an update. The constructor replaces this
     * initial instance with the activity passed in by the caller.
     */
    ShowAllData activity=new ShowAllData();
    /**
     * Sent as the last argument of every update request, next to the note id. It is set once in
     * the constructor.
     */
    String serverId="";

    /**
     * Keeps the list by reference, together with the context used for dialogs, the activity that
     * is told about successful updates, and the server id used by all update calls.
     */
    public DataShowingAdapter(List<DataModel> list, Context context,ShowAllData activity,String serverId) {
        this.list = list;
        this.context = context;
        this.activity=activity;
        this.serverId=serverId;

    }

    /**
     * Inflates the generated binding for one row without attaching it to the parent, because
     * RecyclerView attaches item views itself. The holder keeps the binding, so bind and the click
     * wiring reach views without lookups.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataShowingBindingBinding binding=DataShowingBindingBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,false

        );
        return new MyViewHolder(binding);
    }

    /**
     * Fills a recycled holder with the row at position and rewires all seven edit buttons. The
     * listeners are set again on every bind and replace those left from the row the holder showed
     * before, so a click always acts on this row's note id.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       // The lambdas below capture this object, so the current value handed to the dialog is read
       // from it when the button is clicked, not when the row is bound.
       DataModel model=list.get(position);
        // Arguments follow bind's parameter order: N, F, Vi, D, Y, V, P, then day, month and year.
        // All of them are Strings, so swapping two compiles without error and puts text under the
        // wrong label.
        holder.bind(model.getN(),
                model.getF(),
                model.getVi(),
                model.getD(),
                model.getY(),
                model.getV(),
                model.getP(),
                model.getReg_day(),
                model.getReg_month(),
                model.getReg_year()

        );
        // The first argument is the key that alertDialogueMethod compares with equals, so it must
        // match one of the seven literals there exactly; an unmatched key opens nothing. For
        // example, tapping editY opens the numeric year dialog and compares the input against
        // model.getY().
        holder.binding.editN.setOnClickListener(view -> alertDialogueMethod("editN",model.getNoteId(),model.getN()));
       holder.binding.editF.setOnClickListener(view -> alertDialogueMethod("editF",model.getNoteId(),model.getF()));
        holder.binding.editVi.setOnClickListener(view -> alertDialogueMethod("editVi",model.getNoteId(),model.getVi()));
        holder.binding.editD.setOnClickListener(view -> alertDialogueMethod("editD",model.getNoteId(),model.getD()));
       holder.binding.editY.setOnClickListener(view -> alertDialogueMethod("editY",model.getNoteId(),model.getY()));
        holder.binding.editV.setOnClickListener(view -> alertDialogueMethod("editV",model.getNoteId(),model.getV()));
       // Same wiring for P. Each button passes its own key and its own current value, while all
       // seven share the row's note id.
       holder.binding.editP.setOnClickListener(view -> alertDialogueMethod("editP",model.getNoteId(),model.getP()));
    }



    /**
     * The row count is the size of the backing list; an empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the generated binding for one card. It is static, so it keeps no reference to the
     * adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * The enclosing adapter reads this private field directly to attach click listeners, which
         * Java permits for nested classes.
         */
        private final DataShowingBindingBinding binding;
        public MyViewHolder(DataShowingBindingBinding binding){
            // Hands the binding's root view to RecyclerView as the item view.
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Writes each value after a fixed label prefix and joins the three date parts with
         * slashes. A null value appears as the word null, because Java string concatenation turns
         * null into that text.
         */
        public void bind(String N, String F, String Vi, String D, String Y, String V, String P,String regDay, String regMonth,String regYear) {
            binding.N.setText("মেয়ের নাম: "+N);
            binding.F.setText("বাবার নাম: "+F);
            binding.Vi.setText("গ্রাম: "+Vi);
            binding.D.setText("দেনমোহর: "+D);
            binding.Y.setText("বিয়ের সাল: "+Y);
            binding.V.setText("বইয়ের নাম্বার: "+V);
            binding.P.setText("পাতা নাম্বার: "+P);
            // The date parts are joined as given, with no padding, parsing or range check; day d,
            // month m and year y display as "Added Day: d/m/y".
            binding.Date.setText("Added Day: "+regDay+"/"+regMonth+"/"+regYear);
        }

    }
    /**
     * Declares a callback with one int argument. The update callbacks below call onEvent on the
     * activity with the value 1.
     */
    public interface EventListener {
        void onEvent(int value);

    }

    /**
     * Builds and shows an edit dialog for the field named by FieldId, where id is the record's
     * note id and mainText is its current value. All seven branches follow one shape: inflate the
     * shared edit layout, set a field-specific title and hint, show the dialog, then take over the
     * positive button. Only the year branch differs, by restricting input to numbers. A key that
     * matches none of the branches does nothing.
     */
    private void alertDialogueMethod(String FieldId, String id, String mainText){
    if (FieldId.equals("editN")){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("নাম পরিবর্তন করুন");
        // A null listener still creates the button. The real handler is attached after show(),
        // which replaces the default click, and that default would dismiss the dialog even when
        // validation fails.
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        // Inflated with a null parent because the dialog, not a view hierarchy, hosts it. Each
        // call inflates a fresh view, so the EditText starts empty and the current value appears
        // only through the comparison.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("নাম পরিবর্তন করুন");

        // getButton returns the button only once the dialog has been shown, so show() must run
        // before this lookup.
        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);


        // Checks run in this order: trim, then empty, then same as the current value, then
        // connectivity. For example, with a current value "ab", typing " ab " trims to "ab", the
        // field shows "Same Input" and nothing is sent.
        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                // Focus and an inline error keep the dialog open for correction, because this
                // handler never dismisses it on invalid input.
                nameText.requestFocus();
                nameText.setError("নাম লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                // Without a connection, only a toast appears and the dialog stays open with the
                // typed text, so the user can press Change again after reconnecting.
                if (NetworkUtils.isInternetConnected(context)) {
                    // The edit dialog closes before the progress dialog appears and the request
                    // starts, so only the progress dialog is visible while the call runs.
                    alertDialog1.dismiss();
                 // This cast throws ClassCastException if the adapter's context is not an
                 // Activity.
                 loadingProgressbar.showDialog((Activity) context);
                    // Sends the trimmed text, not the raw input.
                    updateNValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editF")){
        // Same flow as the N branch, for F; a valid, changed value goes to updateFValue.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("বাবার নাম পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("বাবার নাম পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("বাবার নাম লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    updateFValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editVi")){
        // Same flow for Vi, ending in updateViValue.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("গ্রামের নাম পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("গ্রামের নাম পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("গ্রামের নাম লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                 loadingProgressbar.showDialog((Activity) context);
                    updateViValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editD")){
        // Same flow for D, ending in updateDValue.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("দেনমোহর পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("দেনমোহর পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                  loadingProgressbar.showDialog((Activity) context);
                    updateDValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editY")){
        // Same flow for Y, ending in updateYValue; this branch alone changes the input type.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("বিয়ের সাল পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        // A number input type brings up the numeric keyboard and accepts digits only. The value
        // still travels as a String, and the empty and same-value checks still apply.
        nameText.setInputType(InputType.TYPE_CLASS_NUMBER);
        nameText.setHint("বিয়ের সাল পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("বিয়ের সাল লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                  loadingProgressbar.showDialog((Activity) context);
                    updateYValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editV")){
        // Same flow for V, ending in updateVValue.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("বইয়ের নাম্বার পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("বইয়ের নাম্বার পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("বইয়ের নাম্বার লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                 loadingProgressbar.showDialog((Activity) context);
                    updateVValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }else if (FieldId.equals("editP")){
        // Same flow for P, ending in updatePValue.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("পাতা নাম্বার পরিবর্তন করুন");
        alertDialog.setPositiveButton("Change", null);
        alertDialog.setNegativeButton("Cancel", null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
        alertDialog.setView(view);
        EditText nameText = view.findViewById(R.id.edit_Text_updateProfile);
        nameText.setHint("পাতা নাম্বার পরিবর্তন করুন");

        AlertDialog alertDialog1 = alertDialog.show();
        Button buttonPositive = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);

        buttonPositive.setOnClickListener(view1 -> {
            String name = nameText.getText().toString().trim();
            if (name.isEmpty()) {
                nameText.requestFocus();
                nameText.setError("পাতা নাম্বার লিখুন");
            } else if (name.equals(mainText)) {
                nameText.requestFocus();
                nameText.setError("Same Input");
            }  else {
                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog1.dismiss();
                 loadingProgressbar.showDialog((Activity) context);
                    updatePValue( id,name);
                }else {
                    Toast.makeText(context,"Please turn on your internet connection",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }
    }
    /**
     * Sends the new N value for noteId without blocking. On Android, Retrofit delivers the
     * Callback on the main thread, which is what lets the branches below touch dialogs and toasts.
     * The arguments go in this order: server key, new value, note id, serverId. All seven update
     * methods use this order.
     */
    private void updateNValue(String noteId, String N){
        // A new DataModel is built only to read the server key; no row data goes into it.
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateN(
                model.getServerKey(),
                N,
                noteId,
                serverId
        );
        // enqueue returns at once. The progress dialog shown by the caller stays up until one of
        // the branches below dismisses it.
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                // isSuccessful means an HTTP 2xx status. Any other status goes to the server-error
                // toast without reading the body.
                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // A null or empty body counts as a failed update.
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        // Each element of the reply is handled on its own, so every element
                        // produces its own toast and every "true" element its own onEvent(1). A
                        // reply with one element whose isUpdated is "true" dismisses the progress
                        // dialog, calls onEvent(1) once and shows the success toast.
                        for (DataModel l : list){
                            // A null or empty flag means failure. Only the exact, case-sensitive
                            // string "true" means success, so any other text, such as "false" or
                            // "TRUE", is treated as failure.
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                // The activity is told only after the server confirms, and before
                                // the toast is shown.
                                activity.onEvent(1);
                                Toast.makeText(context,"নাম পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                // Runs instead of onResponse when the request cannot complete, for example on a
                // network error or when the reply cannot be converted to a list. The progress
                // dialog still has to be dismissed here.
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
        /**
         * Same request and response handling as updateNValue, but it calls updateF and uses F
         * messages.
         */
        private void updateFValue(String noteId, String F){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateF(
                model.getServerKey(),
                F,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // An empty reply for F is treated the same as an explicit failure flag.
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"বাবার নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বাবার নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                // A confirmed F change triggers the same onEvent(1) notification
                                // as the other fields.
                                activity.onEvent(1);
                                Toast.makeText(context,"বাবার নাম পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বাবার নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
        /**
         * Same handling for Vi through updateVi.
         */
        private void updateViValue(String noteId, String Vi){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateVi(
                model.getServerKey(),
                Vi,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // A null body can occur even with a 2xx status, for example with an empty
                    // response, which is why it is checked before the loop.
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                activity.onEvent(1);
                                Toast.makeText(context,"গ্রামের নাম পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same handling for D through updateD.
     */
    private void updateDValue(String noteId, String D){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateD(
                model.getServerKey(),
                D,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                // The success path for D also notifies the activity before its
                                // toast.
                                activity.onEvent(1);
                                Toast.makeText(context,"\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
     /**
      * Same handling for Y through updateY; its D parameter carries the new Y value.
      */
     private void updateYValue(String noteId, String D){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateY(
                model.getServerKey(),
                D,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                // A non-2xx reply for Y leaves the body unread and shows the generic server
                // message.
                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                activity.onEvent(1);
                                Toast.makeText(context,"বিয়ের সাল পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();

                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same handling for V through updateV; here too the new value arrives in the parameter named
     * D.
     */
    private void updateVValue(String noteId, String D){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateV(
                model.getServerKey(),
                D,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                // As in every update method, the progress dialog is dismissed on each path, so no
                // branch leaves it open.
                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                activity.onEvent(1);
                                Toast.makeText(context,"বইয়ের নাম্বার পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
   /**
    * Same handling for P through updateP; the new P value arrives in the parameter named D.
    */
   private void updatePValue(String noteId, String D){
        DataModel model = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().updateP(
                model.getServerKey(),
                D,
                noteId,
                serverId
        );
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                // Only a 2xx reply reaches the flag checks for P.
                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if (list == null || list.isEmpty()){
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context,"পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                    }else {
                        for (DataModel l : list){
                            if (l.getIsUpdated() == null || l.getIsUpdated().isEmpty()){
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();
                            } else if (l.getIsUpdated().equals("true")){
                                loadingProgressbar.dismissDialog();
                                // A confirmed P change triggers onEvent(1), like every other
                                // field.
                                activity.onEvent(1);
                                Toast.makeText(context,"পাতা নাম্বার পরিবর্তন করা হয়েছে",Toast.LENGTH_SHORT).show();
                            }else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context,"পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }else {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context,"Failed to connect with server, please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                // Transport failures for P dismiss the progress dialog and show the generic retry
                // message, the same as in the other six methods.
                loadingProgressbar.dismissDialog();
                Toast.makeText(context,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
