package app.data.dao;

import com.alraro.app.data.model.db.PCCPurpose;

import java.util.List;

import q5.f0_2;
import q5.s0_2;

@q5.k_2
public interface PccPurposeDao {

    /**
     * Conflicting rows are replaced; the implementation issues INSERT OR REPLACE.
     */
    @f0_2(onConflict = 1)
    void insertAll(@m60.l_2 List<PCCPurpose> psList);

    @s0_2("DELETE FROM PurposeList")
    void deleteAll();

    @m60.l_2
    @s0_2("SELECT * FROM PurposeList")
    List<PCCPurpose> getAll();
}
