/*
 * Loads the household form from the server profile, lets the user edit it, and sends it back. init
 * registers three observers on ProfileViewModel and then requests the profile. The profile's
 * answer stores profileData, rebuilds the personal-data view, fills the form and requests the
 * department and job lists; the lists' answer puts their names into the two pickers and builds the
 * adapters. profileData, regions and jobs are shared between these answers and sendData, which
 * turns names back into codes. After a successful upload the view either returns the evaluation to
 * the caller or requests the profile again, which runs the whole fill path once more.
 */
package com.emp.monavis.areas.profile.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.profile.FeedRegionsResponse;
import com.emp.domain.monavis_ws.profile.MonavisJob;
import com.emp.domain.monavis_ws.profile.MonavisRegion;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.profile.ProfileDataUpdate;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.adapters.DepartmentAdapter;
import com.emp.monavis.areas.profile.adapters.JobsAdapter;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.utils.callbacks.BSBCallback;
import com.emp.monavis.utils.profile.BlurBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * "Mon foyer" section of the profile (additional_data_layout): department, job, birth date,
 * address, household, children's birth dates, pets, alcohol and contact preferences. init loads
 * the profile (detalle_perfil) and the department and job lists (feed_llenado_registro); the top
 * bar's send button (getMyListener) uploads the form (update_registro). Department and job are
 * picked in ProfileActivity's bottom sheets through DepartmentAdapter and JobsAdapter.
 */
public class MyHouseView extends LinearLayout {

    /** Dates travel to and from the server as yyyy-MM-dd. */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
    /**
     * Caps the child count. childDates always returns this many entries, and sendData reads
     * indexes 0 to 4 of that array, so the cap and the five date fields of the update must stay
     * equal.
     */
    private static final int MAX_CHILDREN = 5;

    /**
     * Pet questions on screen, in the order of the server's codes they answer: medium dog 12,
     * cat 20, birds 30, fish 40, rodents 50, others 90.
     */
    private static final int[] PET_YES = {R.id.yesmoyen, R.id.yeschat, R.id.yesoiseaux, R.id.yespoissons, R.id.yesrongeurs, R.id.yesAutres};
    /**
     * Parallel to PET_YES: index i in both arrays answers the same question, and fillForm pairs
     * both arrays with its pets array by that index.
     */
    private static final int[] PET_NO = {R.id.nomoyen, R.id.nochat, R.id.nooiseaux, R.id.nopoissons, R.id.norongeurs, R.id.noAutres};

    /**
     * Serves as the lifecycle owner of the three observers and as the context of every dialog.
     */
    private ProfileActivity activity;
    private ProfileViewModel profileViewModel;
    private BottomSheetBehavior<View> bsbDepartments, bsbJobs;
    private RecyclerView recyclerViewDepartments, recyclerViewJobs;
    private View blurView, mainScreen, progressBar;
    private EditText department, profesion, direccion, codpostal, municipio, telephone, peopleAtHome, nhijos;
    private TextView date;
    private LinearLayout listChild, layoutMascot;
    private View.OnClickListener myListener;

    /**
     * Replaced by each profile answer; sendData falls back on its region, job, child ids and pet
     * codes 11, 13 and 14.
     */
    private ProfileData profileData = new ProfileData();
    /**
     * Empty until the lists arrive; while empty, sendData sends the stored department and job
     * codes unchanged.
     */
    private ArrayList<MonavisRegion> regions = new ArrayList<>();
    private ArrayList<MonavisJob> jobs = new ArrayList<>();

    public MyHouseView(Context context) {
        super(context);
    }

    public MyHouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call once from ProfileActivity.onCreate: inflates the form, wires the sheets and asks for the
     * profile; the answers fill the form.
     */
    public void init(RecyclerView recyclerViewDepartments, BottomSheetBehavior<View> bsbDepartments, View blurView,
                     View mainScreen, BottomSheetBehavior<View> bsbJobs, RecyclerView recyclerViewJobs,
                     ProfileViewModel profileViewModel, ProfileActivity activity) {
        // Adds the layout as children of this view, so every findViewById below searches only this
        // form.
        inflate(getContext(), R.layout.additional_data_layout, this);
        this.recyclerViewDepartments = recyclerViewDepartments;
        this.recyclerViewJobs = recyclerViewJobs;
        this.bsbDepartments = bsbDepartments;
        this.bsbJobs = bsbJobs;
        this.blurView = blurView;
        this.mainScreen = mainScreen;
        this.profileViewModel = profileViewModel;
        this.activity = activity;

        department = findViewById(R.id.department);
        profesion = findViewById(R.id.profesion);
        date = findViewById(R.id.date);
        direccion = findViewById(R.id.direccion);
        codpostal = findViewById(R.id.codpostal);
        municipio = findViewById(R.id.municipio);
        telephone = findViewById(R.id.telephone_number_portable);
        peopleAtHome = findViewById(R.id.people_at_home);
        nhijos = findViewById(R.id.nhijos);
        listChild = findViewById(R.id.list_child);
        layoutMascot = findViewById(R.id.layoutMascot);
        progressBar = findViewById(R.id.progressBar);

        // Department and job are chosen from lists, never typed.
        department.setFocusable(false);
        profesion.setFocusable(false);
        // The sheet opens over a blurred picture of the screen (see openSheet).
        department.setOnClickListener(v -> openSheet(bsbDepartments));
        profesion.setOnClickListener(v -> openSheet(bsbJobs));
        bsbDepartments.addBottomSheetCallback(new BSBCallback(blurView));
        bsbJobs.addBottomSheetCallback(new BSBCallback(blurView));
        // Looked up here, before child rows (which reuse the id) are added.
        findViewById(R.id.my_birthdate).setOnClickListener(v -> pickDate(date));
        ((RadioGroup) findViewById(R.id.groupAnimal)).setOnCheckedChangeListener((group, id) ->
                layoutMascot.setVisibility(id == R.id.YesAnimal ? VISIBLE : GONE));
        // Every edit of the child count rebuilds the rows. Dates already entered carry over by
        // position: going from 2 to 3 keeps the first two dates, and the third row starts empty.
        nhijos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // childDates reads the current rows before showChildren clears them, because the
                // argument is evaluated first.
                showChildren(childDates());
            }
        });
        // Built only here, so getMyListener returns null until init has run.
        myListener = v -> sendData();

        profileViewModel.profileDataObtained.observe(activity, data -> {
            progressBar.setVisibility(GONE);
            if (data != null) {
                // Becomes the reference that sendData uses for codes the form cannot show.
                profileData = (ProfileData) data;
                profileViewModel.saveProfileData(profileData);
                // detalle_perfil has just stored the masked surname and e-mail that the personal
                // data part shows.
                PersonalDataView personalData = activity.findViewById(R.id.personal_data_view);
                personalData.removeAllViews();
                personalData.init(profileViewModel.getUserData(), profileViewModel.getUserEmail());
                // The form is filled before the lists are requested. This lets the lists' answer
                // overwrite the stored descriptions with the exact list names that sendData later
                // matches.
                fillForm();
                profileViewModel.obtainRegionsData(profileData.getRegion());
            } else {
                showGenericError();
            }
        });

        // This answer leaves the progress bar alone; the profile answer has already hidden it.
        profileViewModel.feedRegionsObtained.observe(activity, data -> {
            if (data != null) {
                regions = ((FeedRegionsResponse) data).getRegions();
                jobs = ((FeedRegionsResponse) data).getJobs();
                // Matches by code. When no entry matches, the description set by fillForm stays in
                // the field, and sendData then keeps the stored code because no list name equals
                // it.
                for (MonavisRegion region : regions)
                    if (region.getId() == profileData.getRegion()) department.setText(region.getProvince());
                for (MonavisJob job : jobs)
                    if (job.getCode() == profileData.getJob()) profesion.setText(job.getJob());
                recyclerViewDepartments.setLayoutManager(new LinearLayoutManager(activity));
                // Each answer creates new adapters. Passing this lets their rows call
                // setDepartment and setJob.
                recyclerViewDepartments.setAdapter(new DepartmentAdapter(activity, regions, this));
                recyclerViewJobs.setLayoutManager(new LinearLayoutManager(activity));
                recyclerViewJobs.setAdapter(new JobsAdapter(activity, jobs, this));
            } else {
                showGenericError();
            }
        });

        // Three outcomes: no answer shows the generic error, a nonzero errnumber shows the
        // server's description, and zero either finishes for the evaluation or confirms and
        // reloads.
        profileViewModel.profileInformationUpdated.observe(activity, data -> {
            progressBar.setVisibility(GONE);
            if (data == null) {
                showGenericError();
            } else if (((ACK) data).getErrnumber() != 0) {
                DialogHelper.CreateDialog(activity, ((ACK) data).getDescription());
            } else if (activity.getFromEvaluations()) {
                // Opened from an evaluation that needed the household: hand it back.
                activity.setResult(ProfileActivity.RESULT_OK, new Intent().putExtra("evaluation", activity.getEvaluation()));
                activity.finish();
            } else {
                DialogHelper.CreateDialog(activity, activity.getString(R.string.data_uploaded));
                // Reloading runs profileDataObtained again, so the form shows what the server
                // stored rather than what was typed.
                profileViewModel.getProfileData();
            }
        });

        // Stays visible until the profile answer arrives.
        progressBar.setVisibility(VISIBLE);
        profileViewModel.getProfileData();
    }

    public View.OnClickListener getMyListener() {
        return myListener;
    }

    public String getDepartmentText() {
        return department.getText().toString();
    }

    public String getJobText() {
        return profesion.getText().toString();
    }

    /**
     * Called by DepartmentAdapter when a row is tapped; closes the sheet.
     */
    public void setDepartment(String departmentName) {
        // Only the text changes here; sendData turns the name into a region code by looking it up
        // in regions.
        department.setText(departmentName);
        closeSheet(bsbDepartments, recyclerViewDepartments);
    }

    /**
     * Called by JobsAdapter when a row is tapped; closes the sheet.
     */
    public void setJob(String job) {
        profesion.setText(job);
        closeSheet(bsbJobs, recyclerViewJobs);
    }

    private void openSheet(BottomSheetBehavior<View> sheet) {
        // The screenshot is taken at each opening, so the blur shows the form as it is at that
        // moment.
        blurView.setBackground(new BitmapDrawable(getResources(),
                BlurBuilder.blur(activity, BlurBuilder.captureScreenShot(mainScreen))));
        blurView.setVisibility(VISIBLE);
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void closeSheet(BottomSheetBehavior<View> sheet, RecyclerView list) {
        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        blurView.setVisibility(GONE);
        // Moves the check mark to the new choice.
        list.getAdapter().notifyDataSetChanged();
    }

    private void fillForm() {
        ProfileData d = profileData;
        department.setText(d.getRegionDescription());
        profesion.setText(d.getJobDescription());
        date.setText(d.getDateOfBirth());
        direccion.setText(d.getAddress());
        codpostal.setText(d.getZip());
        municipio.setText(d.getCity());
        telephone.setText(d.getMobilePhone());
        // A count of 0 leaves the field empty, and sendData then sends an empty string for it.
        peopleAtHome.setText(d.getNumPeopleHome() == 0 ? "" : String.valueOf(d.getNumPeopleHome()));
        // Setting the count rebuilds the rows through the watcher; the dates are filled after.
        nhijos.setText(String.valueOf(d.getNumChildren()));
        showChildren(new String[]{d.getGetDateOfBirthChild1(), d.getGetDateOfBirthChild2(),
                d.getGetDateOfBirthChild3(), d.getGetDateOfBirthChild4(), d.getGetDateOfBirthChild5()});

        // 1 checks yes, 0 checks no, and any other value checks the no-answer button; sendData
        // maps these back to 1, 0 and 2.
        check(d.getHasPet() == 1 ? R.id.YesAnimal : d.getHasPet() == 0 ? R.id.NoAnimal : R.id.NoAnswerAninal);
        int[] pets = {d.getPet12(), d.getPet20(), d.getPet30(), d.getPet40(), d.getPet50(), d.getPet90()};
        // Only 1 checks yes; every other stored value checks no and is sent back as 0.
        for (int i = 0; i < pets.length; i++)
            check(pets[i] == 1 ? PET_YES[i] : PET_NO[i]);
        check(d.getProductAlcohol() == 1 ? R.id.Yesalcoolises : R.id.Noalcoolises);
        // A value other than 1 checks the paired _dummy button, so the yes button reads as 0 in
        // sendData.
        check(d.getMailInvitations() == 1 ? R.id.yes_monavis_mail : R.id.yes_monavis_mail_dummy);
        check(d.getCarrefour() == 1 ? R.id.yes_carrefour_mail : R.id.yes_carrefour_mail_dummy);
        check(d.getCarrefourSMS() == 1 ? R.id.yes_carrefour_sms : R.id.yes_carrefour_dummy);
        check(d.getMobileSMS() == 1 ? R.id.yes_mobile_sms : R.id.yes_mobile_sms_dummy);
    }

    /**
     * The id must belong to a RadioButton in this view's tree, or the cast or the call fails.
     */
    private void check(int radioButtonId) {
        ((RadioButton) findViewById(radioButtonId)).setChecked(true);
    }

    /**
     * Returns 1 when the button is checked and 0 otherwise; this is the form in which every yes/no
     * answer is sent.
     */
    private int checkedValue(int radioButtonId) {
        return ((RadioButton) findViewById(radioButtonId)).isChecked() ? 1 : 0;
    }

    /**
     * 0 when the field is empty or not a number; at most MAX_CHILDREN.
     */
    private int childCount() {
        try {
            // Examples: "7" gives 5, "-2" gives 0, and "2 " gives 2 after trim. An empty field
            // throws NumberFormatException and gives 0.
            return Math.min(MAX_CHILDREN, Math.max(0, Integer.parseInt(nhijos.getText().toString().trim())));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String[] childDates() {
        // Always five entries, with "" for each slot that has no row.
        String[] dates = new String[MAX_CHILDREN];
        for (int i = 0; i < MAX_CHILDREN; i++) {
            View row = listChild.getChildAt(i);
            // Positions past the last row give null, which becomes "".
            TextView childDate = row == null ? null : row.findViewById(R.id.child_date);
            dates[i] = childDate == null ? "" : childDate.getText().toString();
        }
        return dates;
    }

    /**
     * One row per child with its birth date (tap to change it), or a single "no child" row.
     */
    private void showChildren(String[] dates) {
        listChild.removeAllViews();
        int count = childCount();
        // With a count of 0 a single row is still built: it shows txtnochild and hides the date
        // button. Because count is at most 5, dates[i] stays in range.
        for (int i = 0; i < Math.max(1, count); i++) {
            View row = inflate(getContext(), R.layout.child_view_my_house, null);
            TextView childDate = row.findViewById(R.id.child_date);
            row.findViewById(R.id.txtnochild).setVisibility(count == 0 ? VISIBLE : GONE);
            row.findViewById(R.id.my_birthdate).setVisibility(count == 0 ? GONE : VISIBLE);
            childDate.setText(dates[i]);
            // Each row's button writes into that row's own date field, captured when the row is
            // built.
            row.findViewById(R.id.my_birthdate).setOnClickListener(v -> pickDate(childDate));
            listChild.addView(row);
        }
    }

    private void pickDate(TextView target) {
        // The picker opens on today's date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            // DatePickerDialog months start at 0, as Calendar's do. For example, picking 3 March
            // 2010 arrives as month 2 and is written as "2010-03-03".
            calendar.set(year, month, day);
            target.setText(DATE_FORMAT.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Department and job go as their codes; a name not found in the lists keeps the stored code.
     * Pet codes with no question on screen (11, 13, 14) keep their stored values.
     */
    private void sendData() {
        ProfileDataUpdate update = new ProfileDataUpdate();
        update.setUser_id(profileViewModel.getUserData().getUserId());
        int regionId = profileData.getRegion();
        // If several entries share a name, the last match wins; if none matches, the stored code
        // stays. Example: the text "Ain" sends the id of the region whose province is "Ain".
        for (MonavisRegion region : regions)
            if (region.getProvince().equals(getDepartmentText())) regionId = region.getId();
        update.setDepartment(String.valueOf(regionId));
        int jobCode = profileData.getJob();
        for (MonavisJob job : jobs)
            if (job.getJob().equals(getJobText())) jobCode = job.getCode();
        update.setProfesion(String.valueOf(jobCode));
        // The date is sent as the field shows it: yyyy-MM-dd when picked, the server's own text
        // when loaded, or empty.
        update.setFechanacimiento(date.getText().toString());
        update.setDireccion(direccion.getText().toString());
        update.setCodpostal(codpostal.getText().toString());
        update.setMunicipio(municipio.getText().toString());
        update.setTelefonomovil(telephone.getText().toString());
        update.setPersonas_hogar(peopleAtHome.getText().toString());

        // The count is clamped the same way as the rows, so "9" in the field sends 5.
        int children = childCount();
        String[] dates = childDates();
        String[] ids = {profileData.getChildId1(), profileData.getChildId2(), profileData.getChildId3(),
                profileData.getChildId4(), profileData.getChildId5()};
        update.setNhijos(String.valueOf(children));
        // All five date fields are always sent; slots with no row go as empty strings.
        update.setFecnacimiento_1(dates[0]);
        update.setFecnacimiento_2(dates[1]);
        update.setFecnacimiento_3(dates[2]);
        update.setFecnacimiento_4(dates[3]);
        update.setFecnacimiento_5(dates[4]);
        // A child id is sent only for positions below the count, and only when it is non-empty.
        // Example: with a count of 2 and ids "a" and "", only "a" is added.
        for (int i = 0; i < children; i++)
            if (ids[i] != null && !ids[i].isEmpty()) update.addChildId(ids[i]);

        // Maps the pet group to 1 for yes, 0 for no, and 2 when neither is checked, which covers
        // the no-answer button.
        update.setTiene_mascota(checkedValue(R.id.YesAnimal) == 1 ? 1 : checkedValue(R.id.NoAnimal) == 1 ? 0 : 2);
        update.setMascota11(profileData.getPet11());
        // The order of PET_YES gives the codes: index 0 is 12, then 20, 30, 40, 50 and 90.
        update.setMascota12(checkedValue(PET_YES[0]));
        update.setMascota13(profileData.getPet13());
        update.setMascota14(profileData.getPet14());
        update.setMascota20(checkedValue(PET_YES[1]));
        update.setMascota30(checkedValue(PET_YES[2]));
        update.setMascota40(checkedValue(PET_YES[3]));
        update.setMascota50(checkedValue(PET_YES[4]));
        update.setMascota90(checkedValue(PET_YES[5]));
        update.setProduct_alcohol(checkedValue(R.id.Yesalcoolises));
        update.setInvitaciones_mail(checkedValue(R.id.yes_monavis_mail));
        update.setCarrefour(checkedValue(R.id.yes_carrefour_mail));
        update.setCarrefour_sms(checkedValue(R.id.yes_carrefour_sms));
        update.setMobile_sms(checkedValue(R.id.yes_mobile_sms));

        // Stays visible until profileInformationUpdated answers.
        progressBar.setVisibility(VISIBLE);
        profileViewModel.uploadProfileDataUpdate(update);
    }

    private void showGenericError() {
        DialogHelper.CreateDialogOnlyPositive(activity, "", activity.getString(R.string.generic_error),
                activity.getString(R.string.accept), null);
    }
}
