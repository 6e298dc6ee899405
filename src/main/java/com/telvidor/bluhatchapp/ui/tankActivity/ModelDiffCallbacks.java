/*
 * Static DiffUtil item callbacks for tank activity rows and water reading parameters. Identity
 * comes from a key, the tank id or the parameter name, and contents from equals. A row whose key
 * is unchanged keeps its view and is rebound only when equals reports a change.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvidor.bluhatchapp.models.AddWaterReadingParameterItem;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;

import java.util.Objects;

/**
 * Diff callbacks shared by the tank activity lists.
 */
public class ModelDiffCallbacks {

    /**
     * Rows are the same tank when the tank id matches; the data class equality decides a rebind.
     */
    public static final DiffUtil.ItemCallback<TankActivityData> DIFF_CALLBACK_TANK_ACTIVITY_DATA = new DiffUtil.ItemCallback<TankActivityData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TankActivityData oldItem, @NonNull TankActivityData newItem) {
            // Rows are matched by tank id alone, so each tank id should appear only once in a
            // submitted list.
            return oldItem.getTankId() == newItem.getTankId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TankActivityData oldItem, @NonNull TankActivityData newItem) {
            // Relies on TankActivityData.equals covering every field shown in the row; any field
            // it leaves out would not cause a rebind.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Parameters are keyed by name.
     */
    public static final DiffUtil.ItemCallback<AddWaterReadingParameterItem> DIFF_CALLBACK_READING_PARAMETER_ITEM = new DiffUtil.ItemCallback<AddWaterReadingParameterItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AddWaterReadingParameterItem oldItem, @NonNull AddWaterReadingParameterItem newItem) {
            // Objects.equals accepts null names, so two parameters without a name count as the
            // same item.
            return Objects.equals(oldItem.getParameterName(), newItem.getParameterName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddWaterReadingParameterItem oldItem, @NonNull AddWaterReadingParameterItem newItem) {
            // A changed value or unit makes equals false and the row is rebound.
            return oldItem.equals(newItem);
        }
    };
}
