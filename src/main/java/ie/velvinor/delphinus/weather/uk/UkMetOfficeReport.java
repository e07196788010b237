package ie.velvinor.delphinus.weather.uk;

import java.util.ArrayList;
import java.util.List;

public class UkMetOfficeReport {
	public UkMetOfficeB60ReportBlock b60ReportBlock;
	/**
	 * Stays null until addBlock or setBlocks is called, so a report parsed with no "bk" element
	 * has a null list rather than an empty one.
	 */
	public List<UkMetOfficeReportBlock> blocks;
	public String copyright;
	public String generalSituation;
	public String title;
	/**
	 * Raw text of the "fm" attribute of the "v" tag, and validTo that of "To"; the layout
	 * reformats both for display.
	 */
	public String validFrom;
	public String validTo;
	
	/**
	 * Creates the list on the first call, then appends, so blocks keep the order in which the
	 * parser met them; null and repeated blocks are kept as given.
	 */
	public void addBlock(UkMetOfficeReportBlock block) {
		if (blocks == null) {
			blocks = new ArrayList<>();
		}
		
		blocks.add(block);
	}

	public UkMetOfficeB60ReportBlock getB60ReportBlock() {
		return b60ReportBlock;
	}

	public List<UkMetOfficeReportBlock> getBlocks() {
		return blocks;
	}
	
	public String getCopyright() {
		return copyright;
	}
	
	public String getGeneralSituation() {
		return generalSituation;
	}

	public String getTitle() {
		return title;
	}
	
	public String getValidFrom() {
		return validFrom;
	}
	
	public String getValidTo() {
		return validTo;
	}

	public void setB60ReportBlock(UkMetOfficeB60ReportBlock b60ReportBlock) {
		this.b60ReportBlock = b60ReportBlock;
	}

	public void setBlocks(List<UkMetOfficeReportBlock> blocks) {
		this.blocks = blocks;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setGeneralSituation(String generalSituation) {
		this.generalSituation = generalSituation;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}
}
