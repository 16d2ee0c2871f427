/*
 * Address editing screen filled from the intent's extras. Country and state are each chosen in an
 * AlertDialog that wraps a CenteredListView, and each adapter's selectedIndex holds the starting
 * choice that the list is placed on. onCreate sets both indexes, builds both dialogs, and only
 * then runs each OK listener once by hand, so the dialogs exist before the listeners run. submit
 * starts ChangeAddressTask.
 */
package com.syvavex.base.manageaccount;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.sebbia.utils.CenteredListView;
import com.sebbia.utils.DIPConvertor;

import java.util.List;

/**
 * The player's postal address: country and state from pickers, a province for countries other than
 * the USA; ChangeAddressTask sends it.
 */
public class ChangeAddressActivity extends BaseActivity {
    TextView countryField;
    EditText streetField;
    EditText cityField;
    EditText zipField;
    EditText provinceField;
    TextView stateField;
    View provinceRow;
    TextView regionLabel;
    /**
     * The same adapter class serves both pickers; they differ only in the list given, and each
     * keeps the index of its current choice.
     */
    ChangeAddressAdapter countryAdapter;
    ChangeAddressAdapter stateAdapter;
    AlertDialog countryDialog;
    AlertDialog stateDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_address);
        countryField = (TextView) findViewById(R.id.countryField);
        streetField = (EditText) findViewById(R.id.streetField);
        cityField = (EditText) findViewById(R.id.cityField);
        zipField = (EditText) findViewById(R.id.zipField);
        provinceField = (EditText) findViewById(R.id.provinceField);
        stateField = (TextView) findViewById(R.id.stateField);
        provinceRow = findViewById(R.id.provinceRow);
        regionLabel = (TextView) findViewById(R.id.regionLabel);

        countryAdapter = new ChangeAddressAdapter(this, this, CountryCodes.getCountries());
        stateAdapter = new ChangeAddressAdapter(this, this, CountryCodes.getStates());
        // The server keeps the country's code: show the name whose code it is, else the first.
        String code = getIntent().getStringExtra(ManageAccountActivity.COUNTRY_EXTRA);
        // Every index is checked with no break, so the last match wins; with no match, or a null
        // code, selectedIndex keeps the adapter's own starting value.
        for (int i = 0; i < countryAdapter.getCount(); i++) {
            if (CountryCodes.getCountryCode(countryAdapter.getItem(i)).equals(code)) {
                countryAdapter.selectedIndex = i;
            }
        }
        // indexOf gives -1 for a missing or unknown extra, and Math.max turns that into 0, the
        // first state in the list.
        stateAdapter.selectedIndex = Math.max(0, CountryCodes.getStates().indexOf(getIntent().getStringExtra(ManageAccountActivity.STATE_EXTRA)));
        // Built after the indexes are set, because pickerDialog reads selectedIndex once to place
        // the list.
        countryDialog = pickerDialog(countryAdapter, new CountrySelectionListener(this), new CountryDialogListener(this));
        stateDialog = pickerDialog(stateAdapter, new StateSelectionListener(this), new StateDialogListener(this));
        // Fills the country and state fields and shows the state picker or the province field.
        new CountryDialogListener(this).onClick(countryDialog, 0);
        new StateDialogListener(this).onClick(stateDialog, 0);

        // The text fields are filled after the pickers, straight from the extras; a missing extra
        // gives null, which setText shows as an empty field.
        streetField.setText(getIntent().getStringExtra(ManageAccountActivity.ADDRESS_EXTRA));
        cityField.setText(getIntent().getStringExtra(ManageAccountActivity.CITY_EXTRA));
        zipField.setText(getIntent().getStringExtra(ManageAccountActivity.POSTAL_CODE_EXTRA));
        provinceField.setText(getIntent().getStringExtra(ManageAccountActivity.PROVINCE_EXTRA));
    }

    /**
     * Each call makes its own list view for one adapter; cell height is 48 dp converted to pixels,
     * and the negative button has no listener, so Cancel just closes the dialog and leaves the
     * fields as they were.
     */
    private AlertDialog pickerDialog(ChangeAddressAdapter adapter, CenteredListView.OnItemSelectedListener selectListener,
            android.content.DialogInterface.OnClickListener okListener) {
        CenteredListView list = new CenteredListView(this);
        list.setAdapter(adapter);
        list.setCellHeight(DIPConvertor.dptopx(48));
        list.setInfinite(false);
        list.setSelectedIndex(adapter.selectedIndex);
        list.setOnItemSelectedListener(selectListener);
        return new AlertDialog.Builder(this).setCancelable(true).setView(list)
                .setPositiveButton(R.string.ok, okListener).setNegativeButton(R.string.cancel, null).create();
    }

    public void chooseCountry(View view) {
        countryDialog.show();
    }

    public void chooseState(View view) {
        stateDialog.show();
    }

    public void submit(View view) {
        new ChangeAddressTask(this).execute();
    }
}
