/*
 * Shows a list of Game objects as rows built from the game_row layout, with each row's name and
 * result TextViews filled in by position. onCreateViewHolder inflates a row and the ViewHolder
 * looks up its two TextViews once. onBindViewHolder then only sets their text. The list is stored
 * as given and not copied, so a caller that changes it must notify the adapter before the rows
 * change.
 */
package com.calteto.SONURDXLATEST.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.SONURDXLATEST.R;
import com.calteto.SONURDXLATEST.model.Game;

import java.util.List;

public class Referal extends RecyclerView.Adapter<Referal.ViewHolder> {

    private final Context context;
    private final List<Game> games;

    public Referal(Context context, List<Game> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.game_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(games.get(position).getName());
        holder.result.setText(games.get(position).getResult());
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView result;

        ViewHolder(View itemView) {
            super(itemView);
            // Both lookups run once per holder, so rebinding a recycled row never searches the
            // view tree again.
            name = itemView.findViewById(R.id.name);
            result = itemView.findViewById(R.id.result);
        }
    }
}
